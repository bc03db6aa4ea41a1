/*
 * A mutable holder of seven strings and three ints with no behaviour beyond unchecked getters and
 * setters. The strings are null until set; the ints read 0.
 */
package com.telsano.xian_job.model.http;

/**
 * One submitted step of a received task (TaskDetailAdapter.buildReceiptList); currentStepLoc and
 * offsetYStep point back at the step when it is found missing.
 */
public class ReceiptHttpBeen {
    private String recId;
    /**
     * This is an int, so an entry whose sort was never set reads as 0, the same as one explicitly
     * given 0.
     */
    private int sort;
    /**
     * id, recId, taskId and stepId are separate strings, and nothing here requires any of them to
     * agree with the others.
     */
    private String id;
    private String val;
    private String type;
    private String taskId;
    private String stepId;
    /**
     * Both of these ints default to 0 when never set. That is indistinguishable from a real
     * location or offset of 0, so a caller relying on them must set both explicitly.
     */
    private int currentStepLoc;
    private int offsetYStep;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public int getCurrentStepLoc() {
        return currentStepLoc;
    }

    public void setCurrentStepLoc(int currentStepLoc) {
        this.currentStepLoc = currentStepLoc;
    }

    public int getOffsetYStep() {
        return offsetYStep;
    }

    public void setOffsetYStep(int offsetYStep) {
        this.offsetYStep = offsetYStep;
    }
}
