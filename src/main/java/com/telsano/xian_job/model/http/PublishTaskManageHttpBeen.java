/*
 * Carries nine values through plain getters and setters, and none of them validates anything.
 * Seven fields are strings that stay null until set. The other two are ints that read 0 when
 * unset, so an unset value and an explicit value look different depending on the field's type.
 */
package com.telsano.xian_job.model.http;

public class PublishTaskManageHttpBeen {
    private String taskId;
    private String doType;
    private String fastType;
    /**
     * Unlike the string fields around them, fastModel and addType are ints. An unset value reads
     * as 0 and cannot be told apart from an explicit 0.
     */
    private int fastModel;
    private int addType;
    /**
     * These four values are Strings, so no numeric parsing, range check or rounding happens here.
     * Text such as an empty string is accepted as-is.
     */
    private String addCount;
    private String singlePrice;
    private String topHour;
    private String recommandHour;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDoType() {
        return doType;
    }

    public void setDoType(String doType) {
        this.doType = doType;
    }

    public String getFastType() {
        return fastType;
    }

    public void setFastType(String fastType) {
        this.fastType = fastType;
    }

    public int getFastModel() {
        return fastModel;
    }

    public void setFastModel(int fastModel) {
        this.fastModel = fastModel;
    }

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getAddCount() {
        return addCount;
    }

    public void setAddCount(String addCount) {
        this.addCount = addCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getTopHour() {
        return topHour;
    }

    public void setTopHour(String topHour) {
        this.topHour = topHour;
    }

    public String getRecommandHour() {
        return recommandHour;
    }

    public void setRecommandHour(String recommandHour) {
        this.recommandHour = recommandHour;
    }
}
