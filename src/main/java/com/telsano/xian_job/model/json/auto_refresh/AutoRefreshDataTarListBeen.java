/*
 * Holds one entry's schedule data: name, start and end values, a time limit, a repeat string, a
 * refresh count, the last refresh value, status and two identifiers. Accessors only store and
 * return; no method compares startDate with endDate or checks refreshCount against anything.
 */
package com.telsano.xian_job.model.json.auto_refresh;

public class AutoRefreshDataTarListBeen {
    private String name;
    private long startDate;
    private long endDate;
    /**
     * An int with no range check here; it reads 0 when never set.
     */
    private int timeLimit;
    /**
     * everyDayRepeat is a String whose format is neither parsed nor validated in this class.
     */
    private String everyDayRepeat;
    private int refreshCount;
    private long lastRefreshDate;
    private int status;
    /**
     * id is an int while taskId is a String; the two are separate values and neither is derived
     * from the other.
     */
    private int id;
    private String taskId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getEveryDayRepeat() {
        return everyDayRepeat;
    }

    public void setEveryDayRepeat(String everyDayRepeat) {
        this.everyDayRepeat = everyDayRepeat;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public long getLastRefreshDate() {
        return lastRefreshDate;
    }

    public void setLastRefreshDate(long lastRefreshDate) {
        this.lastRefreshDate = lastRefreshDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
