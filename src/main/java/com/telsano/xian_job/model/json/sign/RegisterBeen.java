/*
 * Holds an int loginStatus and a String userId, both set and read directly with no checks.
 */
package com.telsano.xian_job.model.json.sign;

public class RegisterBeen {
    /**
     * Primitive int, so an unset status reads as 0.
     */
    private int loginStatus;
    private String userId;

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
}
