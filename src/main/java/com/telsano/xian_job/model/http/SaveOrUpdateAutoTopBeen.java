/*
 * Holds four strings through unchecked getters and setters, all null until set. The accessors for
 * taskId come first, but that order has no effect on behaviour.
 */
package com.telsano.xian_job.model.http;

public class SaveOrUpdateAutoTopBeen {
    private String title;
    private String startDate;
    /**
     * topHour is a String, so an hour count stored here is neither parsed nor bounded; an empty or
     * non-numeric value is accepted.
     */
    private String topHour;
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getTopHour() {
        return topHour;
    }

    public void setTopHour(String topHour) {
        this.topHour = topHour;
    }
}
