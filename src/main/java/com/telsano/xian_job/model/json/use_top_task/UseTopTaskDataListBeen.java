/*
 * One entry with an int taskNum, two long dates and an int status, stored as given with plain
 * accessors.
 */
package com.telsano.xian_job.model.json.use_top_task;

public class UseTopTaskDataListBeen {
    private int taskNum;
    /**
     * startDate and endDate are independent longs; nothing checks that endDate is later, and each
     * reads 0 when unset.
     */
    private long startDate;
    private long endDate;
    private int status;

    public int getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
