/*
 * Holds one entry: task title, type and project name strings, an int account, a long comTime, a
 * head image string and a taskId, through plain accessors without checks.
 */
package com.telsano.xian_job.model.json.bidding_price;

public class UserCompetitionBeen {
    private String taskTitle;
    /**
     * An int, so fractional values can't be held here, and it reads 0 when never set.
     */
    private int account;
    private String typeName;
    private String projectName;
    /**
     * A long whose unit this class doesn't define; it is stored and returned unchanged.
     */
    private long comTime;
    private String headImg;
    private String taskId;

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public int getAccount() {
        return account;
    }

    public void setAccount(int account) {
        this.account = account;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getComTime() {
        return comTime;
    }

    public void setComTime(long comTime) {
        this.comTime = comTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
