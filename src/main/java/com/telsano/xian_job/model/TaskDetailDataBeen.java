/*
 * Carries the data for one task in a single mutable object: the task's text, counts, times and
 * price, a user's profile and follow state (nickName, headImg, userId, fansCount, hasFollowHim),
 * the rec fields, the ordered steps, earlier submissions, an evaluation page and a list of top
 * tasks. Every field sits behind a plain getter and setter that stores or returns it unchanged,
 * with no checks, so whoever fills the object decides what is present. Fields never set keep Java
 * defaults: null for strings, lists and nested objects, false for booleans, and 0 for numbers. The
 * nested SubmitDataBeen and StepBeen are static, so they are built without an outer instance.
 */
package com.telsano.xian_job.model;

import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen;
import com.telsano.xian_job.model.json.task_detail_ev.TaskDetailEvPageBeen;

import java.util.List;

public class TaskDetailDataBeen {
    private String taskTitle;
    private String projectName;
    /**
     * Counts such as recCount, fansCount, remainCount and publishCount, and singlePrice below, are
     * held as text, so any arithmetic needs parsing first; an unset one is null, and
     * Integer.parseInt(null) throws NumberFormatException rather than giving 0.
     */
    private String recCount;
    private String recStatus;
    private String remarks;
    private String fansCount;
    /**
     * A primitive boolean, so a value that was never set reads as false and cannot be told apart
     * from an explicit false; the same holds for hasCollect, canConcat and showVideo.
     */
    private boolean hasFollowHim;
    /**
     * taskingTime, taskingLimit and examineTime are free text; no unit or format is enforced here,
     * so comparing them needs a format agreed with whoever sets them.
     */
    private String taskingTime;
    private String taskingLimit;
    private String examineTime;
    private String osType;
    private String remainCount;
    private String publishCount;
    private String goodEvPercen;
    private String singlePrice;
    /**
     * Steps keep the order the list holds them in, with no sorting here; the list is null, not
     * empty, until setSteps runs, and getSteps hands back that same list object, so changes made
     * through it show up here.
     */
    private List<TaskDetailStepBeen> steps;
    private String nickName;
    private String headImg;
    private String userId;
    /**
     * recId and recExpireDate below belong together; ApplyTaskBeen carries the same two fields
     * with the same types, so values can be copied across one to one.
     */
    private String recId;
    private boolean hasCollect;
    private String taskId;
    private boolean canConcat;
    private String typeName;
    private String levelMap;
    private String doTaskExplain;
    private boolean showVideo;
    private String taskExamineAverageTime;
    private String recAverageTime;
    /**
     * fastExamine and role are plain int codes that this class never checks; either reads 0 when
     * unset, so 0 also stands for missing.
     */
    private int fastExamine;
    private int role;
    /**
     * A long that reads 0 when unset; no unit is fixed here, so compare it only with values
     * produced the same way.
     */
    private long recExpireDate;
    private String taskNum;
    /**
     * Typed as TaskDetailEvPageBeen's nested PageBeen; nothing here creates one, so it stays null
     * until setEvPage runs.
     */
    private TaskDetailEvPageBeen.PageBeen evPage;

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

    public String getTaskingTime() {
        return taskingTime;
    }

    public void setTaskingTime(String taskingTime) {
        this.taskingTime = taskingTime;
    }

    public String getTaskingLimit() {
        return taskingLimit;
    }

    public void setTaskingLimit(String taskingLimit) {
        this.taskingLimit = taskingLimit;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(String remainCount) {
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

    public List<TaskDetailStepBeen> getSteps() {
        return steps;
    }

    public void setSteps(List<TaskDetailStepBeen> steps) {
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

    public String getTaskExamineAverageTime() {
        return taskExamineAverageTime;
    }

    public void setTaskExamineAverageTime(String taskExamineAverageTime) {
        this.taskExamineAverageTime = taskExamineAverageTime;
    }

    public String getRecAverageTime() {
        return recAverageTime;
    }

    public void setRecAverageTime(String recAverageTime) {
        this.recAverageTime = recAverageTime;
    }

    public int getFastExamine() {
        return fastExamine;
    }

    public void setFastExamine(int fastExamine) {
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

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public TaskDetailEvPageBeen.PageBeen getEvPage() {
        return evPage;
    }

    public void setEvPage(TaskDetailEvPageBeen.PageBeen evPage) {
        this.evPage = evPage;
    }

    /**
     * Declared after the accessors above, which Java allows with no effect on behaviour. Each
     * entry's stepId is an int while TaskDetailStepBeen's id is a String, so pairing a submission
     * with its step needs a conversion on one side, for example String.valueOf(3) to get "3".
     */
    private List<SubmitDataBeen> submitData;
    /**
     * Rows typed from the json package's HomeIndexTopTaskListBeen; like the other lists, null
     * until set.
     */
    private List<HomeIndexTopTaskListBeen> indexTopTasks;
    private String newUserVideo;

    public List<SubmitDataBeen> getSubmitData() {
        return submitData;
    }

    public void setSubmitData(List<SubmitDataBeen> submitData) {
        this.submitData = submitData;
    }

    public List<HomeIndexTopTaskListBeen> getIndexTopTasks() {
        return indexTopTasks;
    }

    public void setIndexTopTasks(List<HomeIndexTopTaskListBeen> indexTopTasks) {
        this.indexTopTasks = indexTopTasks;
    }

    public String getNewUserVideo() {
        return newUserVideo;
    }

    public void setNewUserVideo(String newUserVideo) {
        this.newUserVideo = newUserVideo;
    }

    /** What the taker already submitted for one step (sent back with a rejected receipt). */
    public static class SubmitDataBeen {
        /**
         * id names this submission row itself, separate from recId and from stepId, the step it
         * answers.
         */
        private String id;
        private String recId;
        private int stepId;
        private String stepType;
        /**
         * val and imgKey are independent; both may be set at once, and nothing here ties either to
         * stepType.
         */
        private String val;
        private String imgKey;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getRecId() { return recId; }
        public void setRecId(String recId) { this.recId = recId; }
        public int getStepId() { return stepId; }
        public void setStepId(int stepId) { this.stepId = stepId; }
        public String getStepType() { return stepType; }
        public void setStepType(String stepType) { this.stepType = stepType; }
        public String getVal() { return val; }
        public void setVal(String val) { this.val = val; }
        public String getImgKey() { return imgKey; }
        public void setImgKey(String imgKey) { this.imgKey = imgKey; }
    }

    /**
     * Holds a single url and is not the type used by steps above, which is TaskDetailStepBeen.
     */
    public static class StepBeen {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private String taskTypeIcon;

    public String getTaskTypeIcon() {
        return taskTypeIcon;
    }

    public void setTaskTypeIcon(String taskTypeIcon) {
        this.taskTypeIcon = taskTypeIcon;
    }

    /**
     * Both flags read false when absent, so a check on either treats missing data the same as
     * false.
     */
    private boolean canUpdateType;
    private boolean canUpdateProject;
    private int openSameRec;
    /**
     * An int, while publishCount and remainCount above are Strings; nothing keeps these counts in
     * step with one another.
     */
    private int totalCount;
    private int typeId;
    /**
     * A long reading 0 when unset, with no unit fixed here.
     */
    private long upTimingDate;
    private String examineDesc;
    /**
     * Named in full instead of imported; the type lives in the been package next to
     * AddTaskSuggestionBeen and ApplyTaskBeen.
     */
    private com.telsano.xian_job.model.been.SaveTaskProjectNameInfoBeen projectNameInfo;

    public boolean isCanUpdateType() {
        return canUpdateType;
    }

    public void setCanUpdateType(boolean canUpdateType) {
        this.canUpdateType = canUpdateType;
    }

    public boolean isCanUpdateProject() {
        return canUpdateProject;
    }

    public void setCanUpdateProject(boolean canUpdateProject) {
        this.canUpdateProject = canUpdateProject;
    }

    public int getOpenSameRec() {
        return openSameRec;
    }

    public void setOpenSameRec(int openSameRec) {
        this.openSameRec = openSameRec;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public long getUpTimingDate() {
        return upTimingDate;
    }

    public void setUpTimingDate(long upTimingDate) {
        this.upTimingDate = upTimingDate;
    }

    public String getExamineDesc() {
        return examineDesc;
    }

    public void setExamineDesc(String examineDesc) {
        this.examineDesc = examineDesc;
    }

    public com.telsano.xian_job.model.been.SaveTaskProjectNameInfoBeen getProjectNameInfo() {
        return projectNameInfo;
    }

    public void setProjectNameInfo(com.telsano.xian_job.model.been.SaveTaskProjectNameInfoBeen projectNameInfo) {
        this.projectNameInfo = projectNameInfo;
    }
}
