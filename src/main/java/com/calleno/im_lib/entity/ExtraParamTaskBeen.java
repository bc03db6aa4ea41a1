/*
 * Groups the task-related values of one message as private fields, reached only through getters
 * and setters, with no validation or derived values. Most values are strings, including the id,
 * price, target id and user id, so no numeric parsing or range check happens here.
 */
package com.calleno.im_lib.entity;

public class ExtraParamTaskBeen {

    private String taskID;
    private String taskMsg;
    private String taskLook;
    private String taskName;
    /**
     * A string, so the price keeps whatever text it was given, with no rounding or currency
     * handling.
     */
    private String taskPrice;
    private String taskPublishUserHead;
    private String taskTitle;
    /**
     * An int rather than a boolean, so any value can be stored and callers decide what counts as
     * set.
     */
    private int isRobot;
    private String checkShieldToastMsg;
    /**
     * Its accessors are isCheckShieldResult and setCheckShieldResult, so JavaBean-style tools see
     * the property as checkShieldResult.
     */
    private boolean isCheckShieldResult;

    private String taskTargetId;
    private String taskMsgUserId;

    public String getCheckShieldToastMsg() {
        return this.checkShieldToastMsg;
    }

    public int getIsRobot() {
        return this.isRobot;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public String getTaskLook() {
        return this.taskLook;
    }

    public String getTaskMsg() {
        return this.taskMsg;
    }

    public String getTaskMsgUserId() {
        return this.taskMsgUserId;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskPrice() {
        return this.taskPrice;
    }

    public String getTaskPublishUserHead() {
        return this.taskPublishUserHead;
    }

    public String getTaskTargetId() {
        return this.taskTargetId;
    }

    public String getTaskTitle() {
        return this.taskTitle;
    }

    public boolean isCheckShieldResult() {
        return this.isCheckShieldResult;
    }

    public void setCheckShieldResult(boolean isCheckShieldResult) {
        this.isCheckShieldResult = isCheckShieldResult;
    }

    public void setCheckShieldToastMsg(String checkShieldToastMsg) {
        this.checkShieldToastMsg = checkShieldToastMsg;
    }

    public void setIsRobot(int isRobot) {
        this.isRobot = isRobot;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public void setTaskLook(String taskLook) {
        this.taskLook = taskLook;
    }

    public void setTaskMsg(String taskMsg) {
        this.taskMsg = taskMsg;
    }

    public void setTaskMsgUserId(String taskMsgUserId) {
        this.taskMsgUserId = taskMsgUserId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskPrice(String taskPrice) {
        this.taskPrice = taskPrice;
    }

    public void setTaskPublishUserHead(String taskPublishUserHead) {
        this.taskPublishUserHead = taskPublishUserHead;
    }

    public void setTaskTargetId(String taskTargetId) {
        this.taskTargetId = taskTargetId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }
}
