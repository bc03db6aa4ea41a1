/*
 * Login response shape with a public code and msg and a nested data object. That object carries
 * login status, user id, a flag, a token and a WXLoginInfoBeen with the user's details.
 */
package com.telsano.xian_job.model.been;

public class WXLoginBeen {
    public int code;
    public String msg;
    /**
     * Null until set, so check getData() before reading any nested value; getUserInfo() may also
     * be null.
     */
    private DataBeen data;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public static class DataBeen {
        /**
         * Primitives here default to 0 and false, so a missing value cannot be told apart from a
         * real 0 or false.
         */
        private int loginStatus;
        private String userId;
        private boolean showNewUserRedPacket;
        private String token;
        private WXLoginInfoBeen userInfo;

        public int getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(int loginStatus) {
            this.loginStatus = loginStatus;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public boolean isShowNewUserRedPacket() {
            return showNewUserRedPacket;
        }

        public void setShowNewUserRedPacket(boolean showNewUserRedPacket) {
            this.showNewUserRedPacket = showNewUserRedPacket;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public WXLoginInfoBeen getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(WXLoginInfoBeen userInfo) {
            this.userInfo = userInfo;
        }
    }
}
