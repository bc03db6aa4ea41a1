package com.telsano.xian_job.model.http;

public class TaskExportDataHttpBeen {
    private long endDate;
    private long startDate;
    private int exportRecStatusType;
    private int exportType;
    private String doType;
    private String taskId;

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getExportRecStatusType() {
        return exportRecStatusType;
    }

    public void setExportRecStatusType(int exportRecStatusType) {
        this.exportRecStatusType = exportRecStatusType;
    }

    public int getExportType() {
        return exportType;
    }

    public void setExportType(int exportType) {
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
