/*
 * Carries six strings describing an export request through plain getters and setters. Nothing is
 * validated, so the date range, the type selectors and the task id are stored exactly as given,
 * and each is null until set.
 */
package com.telsano.xian_job.model.http;

public class TaskExportDataHttpBeen {
    /**
     * The range is kept as two strings with no ordering or format check, so an end before the
     * start is accepted unchanged.
     */
    private String endDate;
    private String startDate;
    /**
     * exportRecStatusType, exportType and doType are free-form strings; this class restricts none
     * of them to a set of allowed values.
     */
    private String exportRecStatusType;
    private String exportType;
    private String doType;
    private String taskId;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExportRecStatusType() {
        return exportRecStatusType;
    }

    public void setExportRecStatusType(String exportRecStatusType) {
        this.exportRecStatusType = exportRecStatusType;
    }

    public String getExportType() {
        return exportType;
    }

    public void setExportType(String exportType) {
        this.exportType = exportType;
    }

    public String getDoType() {
        return doType;
    }

    public void setDoType(String doType) {
        this.doType = doType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
