/*
 * One task row inside TaskNewBillboardBeen.tasks, with nine independent values and plain
 * accessors. Nothing here derives one value from another or checks a value when it is stored.
 */
package com.telsano.xian_job.model.json.my_new_order;

public class TaskNewBillboardTaskListBeen {
    private String title;
    /**
     * taskNum is an int and id is a String; they are separate fields, and setting one leaves the
     * other unchanged.
     */
    private int taskNum;
    private String projectName;
    /**
     * No relation among remainCount, doingTaskCount and totalCount is checked here; each setter
     * stores its int as given, and a missing one reads as 0.
     */
    private int remainCount;
    private int doingTaskCount;
    private int totalCount;
    /**
     * A String, not a number, so sorting or summing prices needs parsing first; compared as text,
     * "10" sorts before "9".
     */
    private String singlePrice;
    /**
     * Plain String, returned as stored.
     */
    private String projectIcon;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public int getDoingTaskCount() {
        return doingTaskCount;
    }

    public void setDoingTaskCount(int doingTaskCount) {
        this.doingTaskCount = doingTaskCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getProjectIcon() {
        return projectIcon;
    }

    public void setProjectIcon(String projectIcon) {
        this.projectIcon = projectIcon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
