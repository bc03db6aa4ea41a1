/*
 * Holds a price string, a title, a project name and twelve int counts and status values, each with
 * a plain getter and setter. Nothing in the class relates the counts to one another or checks them
 * against each other.
 */
package com.telsano.xian_job.model.been;

public class PublishManagerDetailBeen {
    /**
     * Kept as a String, so arithmetic on it needs parsing and must handle null or non-numeric
     * text.
     */
    private String singlePrice;
    /**
     * reamainCount is not recomputed from taskNum and finishCount. For taskNum 10 and finishCount
     * 4, it still holds whatever setReamainCount last stored.
     */
    private int reamainCount;
    private int needExamineCount;
    private int doingTaskCount;
    /**
     * status, fastExamine and examineStatus are ints with no range check, so any value, including
     * a negative one, is stored and returned unchanged.
     */
    private int status;
    private int fastExamine;
    private String title;
    private String projectName;
    /**
     * Counts default to 0 on a new instance, so an unset count reads the same as a real count of
     * zero.
     */
    private int taskNum;
    private int finishCount;
    private int complainCount;
    private int appealCount;
    private int employCount;
    /**
     * Stored and returned exactly as set, like the other counts.
     */
    private int bhCount;
    private int examineStatus;

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public int getReamainCount() {
        return reamainCount;
    }

    public void setReamainCount(int reamainCount) {
        this.reamainCount = reamainCount;
    }

    public int getNeedExamineCount() {
        return needExamineCount;
    }

    public void setNeedExamineCount(int needExamineCount) {
        this.needExamineCount = needExamineCount;
    }

    public int getDoingTaskCount() {
        return doingTaskCount;
    }

    public void setDoingTaskCount(int doingTaskCount) {
        this.doingTaskCount = doingTaskCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFastExamine() {
        return fastExamine;
    }

    public void setFastExamine(int fastExamine) {
        this.fastExamine = fastExamine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getComplainCount() {
        return complainCount;
    }

    public void setComplainCount(int complainCount) {
        this.complainCount = complainCount;
    }

    public int getAppealCount() {
        return appealCount;
    }

    public void setAppealCount(int appealCount) {
        this.appealCount = appealCount;
    }

    public int getEmployCount() {
        return employCount;
    }

    public void setEmployCount(int employCount) {
        this.employCount = employCount;
    }

    public int getBhCount() {
        return bhCount;
    }

    public void setBhCount(int bhCount) {
        this.bhCount = bhCount;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }
}
