/*
 * One order row: an order name, a creation time as a long, and an account amount held as text. The
 * accessors are plain and make no checks.
 */
package com.telsano.xian_job.model.json.ivitation;

public class ApprenticeOrdersListBeen {
    private String orderName;
    private long createDate;
    private String account;

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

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
}
