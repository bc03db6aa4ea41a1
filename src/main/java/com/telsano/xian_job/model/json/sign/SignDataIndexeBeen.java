/*
 * One entry with an int index and four independent booleans. Each flag is set separately and
 * nothing here enforces a combination, so hasSigned can be true while needSigned is false, or the
 * other way round.
 */
package com.telsano.xian_job.model.json.sign;

public class SignDataIndexeBeen {
    private int index;
    private boolean needSigned;
    private boolean hasSigned;
    private boolean hasGift;
    private boolean currentDay;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Three of these getters use the get prefix for booleans, while currentDay uses isCurrentDay;
     * both forms are valid bean accessors.
     */
    public boolean getNeedSigned() {
        return needSigned;
    }

    public void setNeedSigned(boolean needSigned) {
        this.needSigned = needSigned;
    }

    public boolean getHasSigned() {
        return hasSigned;
    }

    public void setHasSigned(boolean hasSigned) {
        this.hasSigned = hasSigned;
    }

    public boolean getHasGift() {
        return hasGift;
    }

    public void setHasGift(boolean hasGift) {
        this.hasGift = hasGift;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }
}
