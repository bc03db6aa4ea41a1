package com.telsano.xian_job.model.json;

public class UserSignedDataBeen {
    private String userSigned;

    public String getUserSigned() {
        return userSigned;
    }

    public void setUserSigned(String userSigned) {
        this.userSigned = userSigned;
    }
}
