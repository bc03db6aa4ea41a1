/*
 * Holds two counts and three display strings through plain getters and setters. No value is
 * checked or derived from another.
 */
package com.telsano.xian_job.model.json;

public class GetNeedDealBeen {
    /**
     * Both counts are ints that read 0 when absent, so a zero count and a count that was never set
     * look the same to callers.
     */
    private int needSubCount;
    private int needExamineCount;
    /**
     * These three strings are independent. Each is null until set, and nothing here rejects empty
     * text.
     */
    private String forceNotice;
    private String buttonTitle;
    private String copyVal;

    public int getNeedSubCount() {
        return needSubCount;
    }

    public void setNeedSubCount(int needSubCount) {
        this.needSubCount = needSubCount;
    }

    public int getNeedExamineCount() {
        return needExamineCount;
    }

    public void setNeedExamineCount(int needExamineCount) {
        this.needExamineCount = needExamineCount;
    }

    public String getForceNotice() {
        return forceNotice;
    }

    public void setForceNotice(String forceNotice) {
        this.forceNotice = forceNotice;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getCopyVal() {
        return copyVal;
    }

    public void setCopyVal(String copyVal) {
        this.copyVal = copyVal;
    }
}
