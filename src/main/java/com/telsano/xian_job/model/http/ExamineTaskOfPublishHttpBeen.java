/*
 * A mutable holder of five string values, each read and written through a getter and setter pair
 * that does no checking. Null and empty strings are stored exactly as given, and every field is
 * null until it is set.
 */
package com.telsano.xian_job.model.http;

public class ExamineTaskOfPublishHttpBeen {
    private String recId;
    private String status;
    private String examineType;
    private String reason;
    /**
     * This is a single String rather than a collection, so more than one key has to be packed into
     * this one value by whoever sets it.
     */
    private String imgsKeys;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImgsKeys() {
        return imgsKeys;
    }

    public void setImgsKeys(String imgsKeys) {
        this.imgsKeys = imgsKeys;
    }
}
