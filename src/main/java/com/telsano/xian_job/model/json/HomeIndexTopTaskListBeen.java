package com.telsano.xian_job.model.json;

public class HomeIndexTopTaskListBeen {
    private int fastExamine;
    private String headImg;
    private int recommandTopStatus;
    private boolean hasDeposit;
    private String typeName;
    private String projectName;
    private int recCount;
    private int remainCount;
    private String recAverageTime;
    private String title;
    private String singlePrice;
    private boolean emptyTop;
    private int finishCount;
    private int recommandStatus;
    private int topStatus;
    private String taskId;

    public int getFastExamine() {
        return fastExamine;
    }

    public void setFastExamine(int fastExamine) {
        this.fastExamine = fastExamine;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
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

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public boolean isEmptyTop() {
        return emptyTop;
    }

    public void setEmptyTop(boolean emptyTop) {
        this.emptyTop = emptyTop;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getRecommandStatus() {
        return recommandStatus;
    }

    public void setRecommandStatus(int recommandStatus) {
        this.recommandStatus = recommandStatus;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public void setTopStatus(int topStatus) {
        this.topStatus = topStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
