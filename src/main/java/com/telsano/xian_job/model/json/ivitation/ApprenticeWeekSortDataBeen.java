/*
 * Holds a ranking view: a list of ApprenticeRankingAwardsBeen rows, the user's own number as text,
 * and the active period's start and end times. It also holds current and needed counts for
 * finishing and for cashing, and a boolean named list. The accessors only store and return fields.
 */
package com.telsano.xian_job.model.json.ivitation;

import java.util.List;

public class ApprenticeWeekSortDataBeen {
    private List<ApprenticeRankingAwardsBeen> awards;
    private String myNum;
    /**
     * Start and end are separate longs, and nothing checks that start comes before end.
     */
    private long activeStartDate;
    private long activeEndDate;
    /**
     * Current and needed counts are stored separately, so progress such as 3 of 5 has to be worked
     * out by callers. Nothing caps the current count at the needed one.
     */
    private int currentFinishGameAccount;
    /**
     * Despite its name, this field is a boolean, read through isList and set through setList, and
     * it has no link to the awards list.
     */
    private boolean list;
    private int needFinishAccount;
    private int currentCashCount;
    private int needCashCount;

    public List<ApprenticeRankingAwardsBeen> getAwards() {
        return awards;
    }

    public void setAwards(List<ApprenticeRankingAwardsBeen> awards) {
        this.awards = awards;
    }

    public String getMyNum() {
        return myNum;
    }

    public void setMyNum(String myNum) {
        this.myNum = myNum;
    }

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

    public int getCurrentFinishGameAccount() {
        return currentFinishGameAccount;
    }

    public void setCurrentFinishGameAccount(int currentFinishGameAccount) {
        this.currentFinishGameAccount = currentFinishGameAccount;
    }

    public boolean isList() {
        return list;
    }

    public void setList(boolean list) {
        this.list = list;
    }

    public int getNeedFinishAccount() {
        return needFinishAccount;
    }

    public void setNeedFinishAccount(int needFinishAccount) {
        this.needFinishAccount = needFinishAccount;
    }

    public int getCurrentCashCount() {
        return currentCashCount;
    }

    public void setCurrentCashCount(int currentCashCount) {
        this.currentCashCount = currentCashCount;
    }

    public int getNeedCashCount() {
        return needCashCount;
    }

    public void setNeedCashCount(int needCashCount) {
        this.needCashCount = needCashCount;
    }
}
