/*
 * Describes a task submission awaiting examination. It holds the task owner and title, the
 * project, a nickname, receipt and submission times, and the receiver's ids and head image. It
 * also holds a list of receipt ids with a count, the submitted step contents as
 * NeedExamineUserDoingBeen rows, and a failure history as NeedExamineFailHisBeen rows. Every
 * accessor only stores or returns a field.
 */
package com.telsano.xian_job.model.json.examine;

import java.util.List;

public class NeedExaminesJsonBeen {
    private String taskUserId;
    private String taskTitle;
    private String projectName;
    private String nickName;
    /**
     * recDate and subDate are primitive longs, so an unset value reads as 0. Nothing here orders
     * subDate after recDate.
     */
    private long recDate;
    private long subDate;
    private String taskUserHeadImg;
    private String recId;
    private String recUserId;
    private String recUserHeadImg;
    /**
     * recId and recIds are separate fields, and nothing here keeps recId inside recIds.
     */
    private List<String> recIds;
    /**
     * count is stored on its own and is not derived from recIds. With 3 ids in the list, count can
     * still hold any value, and it reads 0 if unset.
     */
    private int count;
    /**
     * Both list getters hand back the stored reference, so a list that was never set stays null
     * for callers.
     */
    private List<NeedExamineUserDoingBeen> userDoings;
    private List<NeedExamineFailHisBeen> failHis;

    public String getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getRecDate() {
        return recDate;
    }

    public void setRecDate(long recDate) {
        this.recDate = recDate;
    }

    public long getSubDate() {
        return subDate;
    }

    public void setSubDate(long subDate) {
        this.subDate = subDate;
    }

    public String getTaskUserHeadImg() {
        return taskUserHeadImg;
    }

    public void setTaskUserHeadImg(String taskUserHeadImg) {
        this.taskUserHeadImg = taskUserHeadImg;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecUserId() {
        return recUserId;
    }

    public void setRecUserId(String recUserId) {
        this.recUserId = recUserId;
    }

    public String getRecUserHeadImg() {
        return recUserHeadImg;
    }

    public void setRecUserHeadImg(String recUserHeadImg) {
        this.recUserHeadImg = recUserHeadImg;
    }

    public List<String> getRecIds() {
        return recIds;
    }

    public void setRecIds(List<String> recIds) {
        this.recIds = recIds;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<NeedExamineUserDoingBeen> getUserDoings() {
        return userDoings;
    }

    public void setUserDoings(List<NeedExamineUserDoingBeen> userDoings) {
        this.userDoings = userDoings;
    }

    public List<NeedExamineFailHisBeen> getFailHis() {
        return failHis;
    }

    public void setFailHis(List<NeedExamineFailHisBeen> failHis) {
        this.failHis = failHis;
    }
}
