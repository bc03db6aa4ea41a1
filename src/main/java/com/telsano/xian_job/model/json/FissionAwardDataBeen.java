/*
 * One award row: two strings and three ints set through unchecked accessors. The ints read 0 when
 * unset, and the strings read null.
 */
package com.telsano.xian_job.model.json;

public class FissionAwardDataBeen {
    private String title;
    private String award;
    /**
     * needCashCount and finishCount are independent ints. Nothing here compares them or stops
     * finishCount from exceeding needCashCount, and either may be negative if set that way.
     */
    private int needCashCount;
    private int finishCount;
    /**
     * status is a bare int with no named values defined here, and it is 0 when unset.
     */
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public int getNeedCashCount() {
        return needCashCount;
    }

    public void setNeedCashCount(int needCashCount) {
        this.needCashCount = needCashCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
