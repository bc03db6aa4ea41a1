/*
 * Carries six int counts, split into today and total values, plus two String fields, all with
 * plain getters and setters.
 */
package com.telsano.xian_job.model.been;

public class GetSpreadDataBeen {
    /**
     * None of the counts is derived from the others: todayTotalCount and totalCount are stored
     * exactly as set and are not recomputed when the first or second counts change.
     */
    private int todayFirstCount;
    private int todaySecondCount;
    private int totalFirstCount;
    private int totalSecondCount;
    /**
     * Held as a String, not a number, so callers that do arithmetic on it must parse it and handle
     * null or non-numeric text themselves.
     */
    private String todaySpreadAccount;
    private int todayTotalCount;
    /**
     * Takes the same String form as todaySpreadAccount.
     */
    private String totalSpreadAccount;
    private int totalCount;

    public int getTodayFirstCount() {
        return todayFirstCount;
    }

    public void setTodayFirstCount(int todayFirstCount) {
        this.todayFirstCount = todayFirstCount;
    }

    public int getTodaySecondCount() {
        return todaySecondCount;
    }

    public void setTodaySecondCount(int todaySecondCount) {
        this.todaySecondCount = todaySecondCount;
    }

    public int getTotalFirstCount() {
        return totalFirstCount;
    }

    public void setTotalFirstCount(int totalFirstCount) {
        this.totalFirstCount = totalFirstCount;
    }

    public int getTotalSecondCount() {
        return totalSecondCount;
    }

    public void setTotalSecondCount(int totalSecondCount) {
        this.totalSecondCount = totalSecondCount;
    }

    public String getTodaySpreadAccount() {
        return todaySpreadAccount;
    }

    public void setTodaySpreadAccount(String todaySpreadAccount) {
        this.todaySpreadAccount = todaySpreadAccount;
    }

    public int getTodayTotalCount() {
        return todayTotalCount;
    }

    public void setTodayTotalCount(int todayTotalCount) {
        this.todayTotalCount = todayTotalCount;
    }

    public String getTotalSpreadAccount() {
        return totalSpreadAccount;
    }

    public void setTotalSpreadAccount(String totalSpreadAccount) {
        this.totalSpreadAccount = totalSpreadAccount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
