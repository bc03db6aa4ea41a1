package com.telsano.xian_job.model.json.pay_json;

public class GetDepositDataListBeen {
    private long createDate;
    private String account;
    private int orderType;
    private int status;
    private String reason;
    private int addOrSub;
    private String orderName;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getAddOrSub() {
        return addOrSub;
    }

    public void setAddOrSub(int addOrSub) {
        this.addOrSub = addOrSub;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
