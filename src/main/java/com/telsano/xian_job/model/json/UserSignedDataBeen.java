/*
 * Wraps one nested UserSignedBeen whose accessors store and return values unchanged, with a list
 * of SignDataIndexeBeen entries kept by reference.
 */
package com.telsano.xian_job.model.json;

import com.telsano.xian_job.model.json.sign.SignDataIndexeBeen;

/** /user/getUserSigned: {userSigned: {continueDays, todaySigned, account, indexs: [day]}}. */
public class UserSignedDataBeen {
    private UserSignedBeen userSigned;

    public UserSignedBeen getUserSigned() {
        return userSigned;
    }

    public void setUserSigned(UserSignedBeen userSigned) {
        this.userSigned = userSigned;
    }

    public static class UserSignedBeen {
        /**
         * Boxed Integer, so it may be null; unboxing it into an int throws NullPointerException
         * when it was never set.
         */
        private Integer continueDays;
        /**
         * Primitive, so it reads false when never set.
         */
        private boolean todaySigned;
        private String account;
        /**
         * Fully qualified java.util.List, since this file imports only SignDataIndexeBeen; null
         * until setIndexs runs.
         */
        private java.util.List<SignDataIndexeBeen> indexs;

        public Integer getContinueDays() { return continueDays; }
        public void setContinueDays(Integer continueDays) { this.continueDays = continueDays; }
        public boolean getTodaySigned() { return todaySigned; }
        public void setTodaySigned(boolean todaySigned) { this.todaySigned = todaySigned; }
        public String getAccount() { return account; }
        public void setAccount(String account) { this.account = account; }
        public java.util.List<SignDataIndexeBeen> getIndexs() { return indexs; }
        public void setIndexs(java.util.List<SignDataIndexeBeen> indexs) { this.indexs = indexs; }
    }
}
