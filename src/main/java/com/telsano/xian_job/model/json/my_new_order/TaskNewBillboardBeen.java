package com.telsano.xian_job.model.json.my_new_order;

public class TaskNewBillboardBeen {
    private String tasks;
    private String refreshTip;

    public String getTasks() {
        return tasks;
    }

    public void setTasks(String tasks) {
        this.tasks = tasks;
    }

    public String getRefreshTip() {
        return refreshTip;
    }

    public void setRefreshTip(String refreshTip) {
        this.refreshTip = refreshTip;
    }
}
