/*
 * Holds one row: image, title, type and project strings, two int counts and a price string, each
 * behind plain accessors that store and return without checks.
 */
package com.telsano.xian_job.model.json.collection;

public class CollectionJsonBeen {
    private String headImgUrl;
    private String taskTitle;
    private String typeName;
    private String projectName;
    /**
     * recCount and remainCount are stored independently; no code here keeps their sum or
     * difference consistent, and both read 0 when unset.
     */
    private int recCount;
    private int remainCount;
    /**
     * A String, so price arithmetic or sorting needs parsing first; string order differs from
     * numeric order, for example "10" sorts before "9".
     */
    private String singlePrice;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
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

    public int getRecCount() {
        return recCount;
    }

    public void setRecCount(int recCount) {
        this.recCount = recCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }
}
