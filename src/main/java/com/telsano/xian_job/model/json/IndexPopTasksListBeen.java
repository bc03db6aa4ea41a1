/*
 * A flat holder of strings, an int pair and a boolean with accessors that store and return values
 * unchanged. It implements Serializable without declaring a serialVersionUID, so the JVM derives
 * one from the class shape. Any change to the fields alters that value and breaks reading
 * instances serialized before the change.
 */
package com.telsano.xian_job.model.json;

/** One "立赚" task. */
public class IndexPopTasksListBeen implements java.io.Serializable {
    /**
     * id and taskId are distinct strings with no link enforced between them.
     */
    private String id;
    private String taskId;
    private String title;
    private String projectName;
    /**
     * singlePrice is a String, so it is not parsed or range-checked here.
     */
    private String singlePrice;
    private String headImg;
    private String typeName;
    /**
     * hasDeposit reads false when unset.
     */
    private boolean hasDeposit;
    /**
     * Both counts read 0 when unset, and nothing here keeps finishCount and remainCount consistent
     * with each other.
     */
    private int finishCount;
    private int remainCount;

    public boolean isHasDeposit() {
        return hasDeposit;
    }

    public void setHasDeposit(boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getSinglePrice() { return singlePrice; }
    public void setSinglePrice(String singlePrice) { this.singlePrice = singlePrice; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
}
