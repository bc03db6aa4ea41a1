/*
 * Holds one period's summary: a start and end value, two task counts, a flag, a position number
 * and a list of RecWeekSortAwardBeen rows; the accessors only store and return them.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class RecWeekSortBeen {
    private long activeStartDate;
    private long activeEndDate;
    /**
     * Nothing here compares currentFinishTaskCount with needFinishCount, so any progress check is
     * left to callers.
     */
    private int currentFinishTaskCount;
    private boolean list;
    private int myNum;
    private int needFinishCount;
    /**
     * Stays null until setAwards runs, and the setter keeps the caller's list reference, so later
     * changes to that list show through here.
     */
    private List<RecWeekSortAwardBeen> awards;

    public long getActiveStartDate() {
        return activeStartDate;
    }

    public void setActiveStartDate(long activeStartDate) {
        this.activeStartDate = activeStartDate;
    }

    public long getActiveEndDate() {
        return activeEndDate;
    }

    public void setActiveEndDate(long activeEndDate) {
        this.activeEndDate = activeEndDate;
    }

    public int getCurrentFinishTaskCount() {
        return currentFinishTaskCount;
    }

    public void setCurrentFinishTaskCount(int currentFinishTaskCount) {
        this.currentFinishTaskCount = currentFinishTaskCount;
    }

    public boolean isList() {
        return list;
    }

    public void setList(boolean list) {
        this.list = list;
    }

    public int getMyNum() {
        return myNum;
    }

    public void setMyNum(int myNum) {
        this.myNum = myNum;
    }

    public int getNeedFinishCount() {
        return needFinishCount;
    }

    public void setNeedFinishCount(int needFinishCount) {
        this.needFinishCount = needFinishCount;
    }

    public List<RecWeekSortAwardBeen> getAwards() {
        return awards;
    }

    public void setAwards(List<RecWeekSortAwardBeen> awards) {
        this.awards = awards;
    }
}
