/*
 * Carries two strings, a customer user id and an image URL, through unchecked accessors. Each is
 * null until set, and nothing links one to the other.
 */
package com.telsano.xian_job.model.json;

public class CustomerUserIdDataBeen {
    private String customerUserId;
    private String headImgUrl;

    public String getCustomerUserId() {
        return customerUserId;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
