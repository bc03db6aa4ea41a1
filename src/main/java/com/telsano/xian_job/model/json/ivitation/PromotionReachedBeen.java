/*
 * Pairs an int monthType with a list of PromotionReachedFLDataBeen rows. getFlData returns the
 * stored list itself, not a copy, and it stays null until setFlData is called.
 */
package com.telsano.xian_job.model.json.ivitation;

import java.util.List;

public class PromotionReachedBeen {
    private int monthType;
    private List<PromotionReachedFLDataBeen> flData;

    public int getMonthType() {
        return monthType;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public List<PromotionReachedFLDataBeen> getFlData() {
        return flData;
    }

    public void setFlData(List<PromotionReachedFLDataBeen> flData) {
        this.flData = flData;
    }
}
