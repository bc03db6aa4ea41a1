/*
 * One entry in a failure history for a task. It holds flags for receipt-reason viewing, customer
 * and history visibility, plus the task and handling-user ids, a creation time, image URLs and a
 * message. The accessors store and return values as given.
 */
package com.telsano.xian_job.model.json.examine;

import java.util.List;

public class NeedExamineFailHisBeen {
    /**
     * Each boolean flag defaults to false when never set, so false and absent look the same.
     */
    private boolean lookReceiptReason;
    private String taskId;
    private String dealUserId;
    private boolean customer;
    private boolean visibilityHisRecord;
    private long createDate;
    /**
     * getImgUrls returns this same list reference, so a caller's changes to it show up in this
     * object.
     */
    private List<String> imgUrls;
    private String msg;

    public boolean isLookReceiptReason() {
        return lookReceiptReason;
    }

    public void setLookReceiptReason(boolean lookReceiptReason) {
        this.lookReceiptReason = lookReceiptReason;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDealUserId() {
        return dealUserId;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }

    public boolean isCustomer() {
        return customer;
    }

    public void setCustomer(boolean customer) {
        this.customer = customer;
    }

    public boolean isVisibilityHisRecord() {
        return visibilityHisRecord;
    }

    public void setVisibilityHisRecord(boolean visibilityHisRecord) {
        this.visibilityHisRecord = visibilityHisRecord;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
