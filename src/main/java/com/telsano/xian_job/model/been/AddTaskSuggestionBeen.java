/*
 * Collects one suggestion about a task: taskId and recId, a reason with its reasonType, and image
 * keys, all as Strings that stay null until set.
 */
package com.telsano.xian_job.model.been;

public class AddTaskSuggestionBeen {
    /**
     * imgKeys is a single String even for several images, so joining and splitting the keys
     * happens outside this class.
     */
    private String imgKeys;
    private String reason;
    private String reasonType;
    private String recId;
    private String taskId;

    public String getImgKeys() {
        return imgKeys;
    }

    public void setImgKeys(String imgKeys) {
        this.imgKeys = imgKeys;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
