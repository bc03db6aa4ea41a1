package com.telsano.xian_job.model.json;

public class CustomerUserIdDataBeen {
    private boolean customerUserId;
    private String headImgUrl;

    public boolean getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(boolean customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
