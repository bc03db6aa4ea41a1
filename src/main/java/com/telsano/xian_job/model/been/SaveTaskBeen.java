/*
 * Persists one task record through Realm: text, number and flag fields, a linked
 * SaveTaskProjectNameInfoBeen and an ordered RealmList of SaveTaskStepBeen steps, each behind a
 * plain getter and setter. As a RealmObject, every field becomes part of the schema, so adding,
 * removing or renaming one changes the schema the Realm configuration has to accept. On a managed
 * instance Realm's generated subclass overrides the accessors. Code should therefore read and
 * write through the accessors, and change values inside a write transaction.
 */
package com.telsano.xian_job.model.been;

import io.realm.RealmObject;
import io.realm.RealmList;

/**
 * Realm requires the linked types SaveTaskProjectNameInfoBeen and SaveTaskStepBeen to be Realm
 * model classes too, since they appear here as a link and a RealmList.
 */
public class SaveTaskBeen extends RealmObject {
    private String upTimingDate;
    private String typeId;
    private boolean agreement;
    /**
     * lessAccount is a double and lessPublishCount an int, while totalCount and siglePrice are
     * Strings, so callers converting between them must parse the Strings and handle null.
     */
    private double lessAccount;
    private int lessPublishCount;
    private String examineDesc;
    /**
     * A single link, null until setProjectNameInfo is called.
     */
    private SaveTaskProjectNameInfoBeen projectNameInfo;
    /**
     * An int rather than a boolean, so any value is stored unchanged.
     */
    private int openSameRec;
    private String title;
    private String projectName;
    private String remarks;
    private String taskingTime;
    private String taskingLimit;
    private String examineTime;
    private String osType;
    private String totalCount;
    private String siglePrice;
    /**
     * On an unmanaged instance this stays null until setSteps is called; on a managed one Realm
     * returns a live list that keeps its order.
     */
    private RealmList<SaveTaskStepBeen> steps;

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

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getSiglePrice() {
        return siglePrice;
    }

    public void setSiglePrice(String siglePrice) {
        this.siglePrice = siglePrice;
    }

    public RealmList<SaveTaskStepBeen> getSteps() {
        return steps;
    }

    public void setSteps(RealmList<SaveTaskStepBeen> steps) {
        this.steps = steps;
    }

    public String getUpTimingDate() {
        return upTimingDate;
    }

    public void setUpTimingDate(String upTimingDate) {
        this.upTimingDate = upTimingDate;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isAgreement() {
        return agreement;
    }

    public void setAgreement(boolean agreement) {
        this.agreement = agreement;
    }

    public double getLessAccount() {
        return lessAccount;
    }

    public void setLessAccount(double lessAccount) {
        this.lessAccount = lessAccount;
    }

    public int getLessPublishCount() {
        return lessPublishCount;
    }

    public void setLessPublishCount(int lessPublishCount) {
        this.lessPublishCount = lessPublishCount;
    }

    public String getExamineDesc() {
        return examineDesc;
    }

    public void setExamineDesc(String examineDesc) {
        this.examineDesc = examineDesc;
    }

    public SaveTaskProjectNameInfoBeen getProjectNameInfo() {
        return projectNameInfo;
    }

    public void setProjectNameInfo(SaveTaskProjectNameInfoBeen projectNameInfo) {
        this.projectNameInfo = projectNameInfo;
    }

    public int getOpenSameRec() {
        return openSameRec;
    }

    public void setOpenSameRec(int openSameRec) {
        this.openSameRec = openSameRec;
    }

    /**
     * These three flags are declared after the accessors but are stored like every other field,
     * and each defaults to false.
     */
    private boolean canUpdateType;
    private boolean modify;
    private boolean againPublish;

    public boolean isModify() {
        return modify;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    public boolean isAgainPublish() {
        return againPublish;
    }

    public void setAgainPublish(boolean againPublish) {
        this.againPublish = againPublish;
    }

    public boolean isCanUpdateType() {
        return canUpdateType;
    }

    public void setCanUpdateType(boolean canUpdateType) {
        this.canUpdateType = canUpdateType;
    }
}
