/*
 * Response shape with an int code and a nested data object holding one account String.
 */
package com.telsano.xian_job.model.been;

public class UserSingleAccountInfoBeen {
    private DataBeen data;
    /**
     * Public and also behind getCode and setCode, so both paths read and write the same field.
     */
    public int code;

    public DataBeen getData() {
        return data;
    }

    public void setData(DataBeen data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBeen {
        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
