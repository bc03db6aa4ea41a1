/*
 * One order row held in GetDepositDataBeen.orderList. Every numeric field is boxed, so each can be
 * null when no value was set, and nothing here supplies a default.
 */
package com.telsano.xian_job.model.json.pay_json;

public class GetDepositDataListBeen {
    /**
     * A boxed Long; assigning it to a long while it is null throws NullPointerException.
     */
    private Long createDate;
    private String account;
    /**
     * Boxed Integer, so == between two of these compares references outside the cached range of
     * -128 to 127. For example, two Integer values of 1000 may not be ==, so use equals or unbox
     * first.
     */
    private Integer orderType;
    private Integer status;
    private String reason;
    /**
     * Another boxed Integer; unboxing a null here, in a switch or in arithmetic, throws
     * NullPointerException.
     */
    private Integer addOrSub;
    private String orderName;

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getAddOrSub() {
        return addOrSub;
    }

    public void setAddOrSub(Integer addOrSub) {
        this.addOrSub = addOrSub;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
