/*
 * A mutable holder of four strings, each set and read through an unchecked getter and setter pair,
 * with every field null until assigned.
 */
package com.telsano.xian_job.model.http;

public class ProhibitionUserHttpBeen {
    private String status;
    private String reason;
    /**
     * This is kept as a String, not a date type, so its format is whatever the caller stores;
     * nothing here parses or checks it.
     */
    private String closeDate;
    private String userId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
