/*
 * One step of a daily task: a title, a reward amount, a required count, a finished count and a
 * status. All are read and written directly with no checks.
 */
package com.telsano.xian_job.model.json.every_day_task;

public class EveryDayTaskDataStepBeen {
    private int awardAccount;
    private String title;
    /**
     * Nothing ties finishCount to requireCount here. For example, 5 finished against 3 required is
     * stored exactly as given.
     */
    private int requireCount;
    private int finishCount;
    private int status;

    public int getAwardAccount() {
        return awardAccount;
    }

    public void setAwardAccount(int awardAccount) {
        this.awardAccount = awardAccount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRequireCount() {
        return requireCount;
    }

    public void setRequireCount(int requireCount) {
        this.requireCount = requireCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
