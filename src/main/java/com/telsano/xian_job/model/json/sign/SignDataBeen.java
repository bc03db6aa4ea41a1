/*
 * Nests a SignResuBeen under signResu. A reader calls getSignResu() and then reads signCode, msg
 * and money from it, checking for null at each step because nothing here fills in defaults.
 */
package com.telsano.xian_job.model.json.sign;

public class SignDataBeen {
    private SignResuBeen signResu;

    public SignResuBeen getSignResu() {
        return signResu;
    }

    public void setSignResu(SignResuBeen signResu) {
        this.signResu = signResu;
    }

    public static class SignResuBeen {
        /**
         * Boxed Integer, so signCode can be null; unboxing it, for example in a switch, then
         * throws NullPointerException.
         */
        private Integer signCode;
        private String msg;
        /**
         * money is a String, not a number, and needs parsing before any arithmetic.
         */
        private String money;

        public Integer getSignCode() {
            return signCode;
        }

        public void setSignCode(Integer signCode) {
            this.signCode = signCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
