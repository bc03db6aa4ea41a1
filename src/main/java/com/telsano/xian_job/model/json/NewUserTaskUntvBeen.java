/*
 * One step entry made of strings, ints and a long, each set and read through unchecked accessors.
 * Strings are null and numbers are 0 until set.
 */
package com.telsano.xian_job.model.json;

public class NewUserTaskUntvBeen {
    private String remark;
    private String reward;
    private String title;
    /**
     * status, stepType and step are bare ints with no named values here. Each reads 0 when unset,
     * so an unset step and step 0 are indistinguishable.
     */
    private int status;
    private int stepType;
    private int step;
    private String url;
    /**
     * time is a long that defaults to 0; this class does not fix its unit or check its range.
     */
    private long time;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
