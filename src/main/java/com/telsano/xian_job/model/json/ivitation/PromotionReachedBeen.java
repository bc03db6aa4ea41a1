package com.telsano.xian_job.model.json.ivitation;

public class PromotionReachedBeen {
    private int monthType;
    private String flData;

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public String getFlData() {
        return flData;
    }

    public void setFlData(String flData) {
        this.flData = flData;
    }
}
