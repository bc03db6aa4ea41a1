/*
 * Holds three strings for a record through plain getters and setters. Counts and money amounts
 * stay text here and are never parsed.
 */
package com.telsano.xian_job.model.json;

public class EveryDayClockRecordBeen {
    private String totalCount;
    /**
     * Because the field itself is named getMoney, its accessors are getGetMoney and setGetMoney.
     */
    private String getMoney;
    private String putMoney;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
    }

    public String getPutMoney() {
        return putMoney;
    }

    public void setPutMoney(String putMoney) {
        this.putMoney = putMoney;
    }
}
