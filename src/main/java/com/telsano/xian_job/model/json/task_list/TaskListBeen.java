/*
 * One task entry with eighteen independent fields behind plain getters and setters. No field is
 * derived from another and nothing is checked when a value is stored, so every value a caller
 * reads is the one last set, or the Java default of 0, false or null.
 */
package com.telsano.xian_job.model.json.task_list;

public class TaskListBeen {
    private String headImgUrl;
    private int role;
    /**
     * fastExamine and recommandTopStatus are ints, not booleans; any value is stored, and an unset
     * one reads as 0.
     */
    private int fastExamine;
    private int recommandTopStatus;
    /**
     * Its getter is isHasDeposit, the bean form for a primitive boolean, so the bean property name
     * is hasDeposit.
     */
    private boolean hasDeposit;
    private String projectName;
    private String taskTypeTitle;
    private String typeName;
    /**
     * recCount and remainCount are separate ints with no relation checked between them.
     */
    private int recCount;
    private int remainCount;
    /**
     * Kept as a String, so it is not parsed into a time or duration here.
     */
    private String recAverageTime;
    private String title;
    /**
     * siglePrice and singlePrice are two separate fields with their own accessors. Setting one
     * leaves the other null, so a reader has to use whichever one was filled.
     */
    private String siglePrice;
    /**
     * taskId is a String while id is an int; they are stored independently and neither is derived
     * from the other.
     */
    private String taskId;
    /**
     * A mutable flag on the row itself; nothing here clears it on other rows.
     */
    private boolean choice;
    private int id;
    private String singlePrice;
    /**
     * Plain String, returned exactly as stored.
     */
    private String img;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getFastExamine() {
        return fastExamine;
    }

    public void setFastExamine(int fastExamine) {
        this.fastExamine = fastExamine;
    }

    public int getRecommandTopStatus() {
        return recommandTopStatus;
    }

    public void setRecommandTopStatus(int recommandTopStatus) {
        this.recommandTopStatus = recommandTopStatus;
    }

    public boolean isHasDeposit() {
        return hasDeposit;
    }

    public void setHasDeposit(boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getTaskTypeTitle() {
        return taskTypeTitle;
    }

    public void setTaskTypeTitle(String taskTypeTitle) {
        this.taskTypeTitle = taskTypeTitle;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public String getRecAverageTime() {
        return recAverageTime;
    }

    public void setRecAverageTime(String recAverageTime) {
        this.recAverageTime = recAverageTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
