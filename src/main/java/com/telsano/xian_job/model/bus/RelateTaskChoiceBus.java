/*
 * Carries one related task's details as seven Strings, set together in the constructor and read
 * back through getters only.
 */
package com.telsano.xian_job.model.bus;

public class RelateTaskChoiceBus {
    private String projectName;
    private String taskTitle;
    private String taskProjectName;
    private String taskPrice;
    private String taskTypeName;
    private String taskImg;
    private String taskId;

    /**
     * Seven String parameters in a row let swapped arguments compile silently. The order is
     * projectName, taskTitle, taskProjectName, taskPrice, taskTypeName, taskImg, taskId, and each
     * is stored without checks.
     */
    public RelateTaskChoiceBus(String projectName, String taskTitle, String taskProjectName, String taskPrice, String taskTypeName, String taskImg, String taskId) {
        this.projectName = projectName;
        this.taskTitle = taskTitle;
        this.taskProjectName = taskProjectName;
        this.taskPrice = taskPrice;
        this.taskTypeName = taskTypeName;
        this.taskImg = taskImg;
        this.taskId = taskId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTaskProjectName() {
        return taskProjectName;
    }

    public String getTaskPrice() {
        return taskPrice;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public String getTaskImg() {
        return taskImg;
    }

    public String getTaskId() {
        return taskId;
    }
}
