/*
 * Top level of a task list: getTasks returns the list of TaskNewBillboardTaskListBeen rows, null
 * until set, and refreshTip is a separate String carried alongside them.
 */
package com.telsano.xian_job.model.json.my_new_order;

import java.util.List;

public class TaskNewBillboardBeen {
    private List<TaskNewBillboardTaskListBeen> tasks;
    private String refreshTip;

    public List<TaskNewBillboardTaskListBeen> getTasks() {
        return tasks;
    }

    public void setTasks(List<TaskNewBillboardTaskListBeen> tasks) {
        this.tasks = tasks;
    }

    public String getRefreshTip() {
        return refreshTip;
    }

    public void setRefreshTip(String refreshTip) {
        this.refreshTip = refreshTip;
    }
}
