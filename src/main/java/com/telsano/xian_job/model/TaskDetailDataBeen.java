package com.telsano.xian_job.model;

import java.util.List;

public class TaskDetailDataBeen {
    private String taskTitle;
    private String projectName;
    private String recCount;
    private String recStatus;
    private String remarks;
    private String fansCount;
    private boolean hasFollowHim;
    private long taskingTime;
    private int taskingLimit;
    private long examineTime;
    private int osType;
    private int remainCount;
    private String publishCount;
    private String goodEvPercen;
    private String singlePrice;
    private List<StepBeen> steps;
    private String nickName;
    private String headImg;
    private String userId;
    private String recId;
    private boolean hasCollect;
    private String taskId;
    private boolean canConcat;
    private String typeName;
    private String levelMap;
    private String doTaskExplain;
    private boolean showVideo;
    private long taskExamineAverageTime;
    private long recAverageTime;
    private String fastExamine;
    private int role;
    private long recExpireDate;
    private int taskNum;
    private String evPage;

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRecCount() {
        return recCount;
    }

    public void setRecCount(String recCount) {
        this.recCount = recCount;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public boolean isHasFollowHim() {
        return hasFollowHim;
    }

    public void setHasFollowHim(boolean hasFollowHim) {
        this.hasFollowHim = hasFollowHim;
    }

    public long getTaskingTime() {
        return taskingTime;
    }

    public void setTaskingTime(long taskingTime) {
        this.taskingTime = taskingTime;
    }

    public int getTaskingLimit() {
        return taskingLimit;
    }

    public void setTaskingLimit(int taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    public long getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(long examineTime) {
        this.examineTime = examineTime;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public String getGoodEvPercen() {
        return goodEvPercen;
    }

    public void setGoodEvPercen(String goodEvPercen) {
        this.goodEvPercen = goodEvPercen;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public List<StepBeen> getSteps() {
        return steps;
    }

    public void setSteps(List<StepBeen> steps) {
        this.steps = steps;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public boolean isHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public boolean isCanConcat() {
        return canConcat;
    }

    public void setCanConcat(boolean canConcat) {
        this.canConcat = canConcat;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLevelMap() {
        return levelMap;
    }

    public void setLevelMap(String levelMap) {
        this.levelMap = levelMap;
    }

    public String getDoTaskExplain() {
        return doTaskExplain;
    }

    public void setDoTaskExplain(String doTaskExplain) {
        this.doTaskExplain = doTaskExplain;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public long getTaskExamineAverageTime() {
        return taskExamineAverageTime;
    }

    public void setTaskExamineAverageTime(long taskExamineAverageTime) {
        this.taskExamineAverageTime = taskExamineAverageTime;
    }

    public long getRecAverageTime() {
        return recAverageTime;
    }

    public void setRecAverageTime(long recAverageTime) {
        this.recAverageTime = recAverageTime;
    }

    public String getFastExamine() {
        return fastExamine;
    }

    public void setFastExamine(String fastExamine) {
        this.fastExamine = fastExamine;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public long getRecExpireDate() {
        return recExpireDate;
    }

    public void setRecExpireDate(long recExpireDate) {
        this.recExpireDate = recExpireDate;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public String getEvPage() {
        return evPage;
    }

    public void setEvPage(String evPage) {
        this.evPage = evPage;
    }

    public static class StepBeen {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
