/*
 * A mutable holder of seven strings set and read through unchecked accessors. Date, repeat and
 * limit values are kept as plain text with no parsing, so format and range rules are not enforced
 * by this class; every field is null until set.
 */
package com.telsano.xian_job.model.http;

public class SaveOrUpdateAutoRefresh {
    private String name;
    private String endDate;
    /**
     * taskId and id are separate strings with no relation enforced here, and either may be null
     * independently of the other.
     */
    private String taskId;
    /**
     * There is no check here that startDate comes before endDate; both are opaque strings that are
     * compared or parsed only by whatever reads them.
     */
    private String startDate;
    /**
     * everyDayRepeat and timeLimit are also Strings, so flag-like or numeric meanings are not
     * checked or converted here.
     */
    private String everyDayRepeat;
    private String timeLimit;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEveryDayRepeat() {
        return everyDayRepeat;
    }

    public void setEveryDayRepeat(String everyDayRepeat) {
        this.everyDayRepeat = everyDayRepeat;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
