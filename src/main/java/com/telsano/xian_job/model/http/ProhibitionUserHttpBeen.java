package com.telsano.xian_job.model.http;

public class ProhibitionUserHttpBeen {
    private String status;
    private boolean reason;
    private boolean closeDate;
    private String userId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getReason() {
        return reason;
    }

    public void setReason(boolean reason) {
        this.reason = reason;
    }

    public boolean getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(boolean closeDate) {
        this.closeDate = closeDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
