/*
 * Wraps one taskId string, null until setTaskId assigns a value.
 */
package com.telsano.xian_job.model.json;

public class TaskIdBeen {
    private String taskId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
