/*
 * Pairs a boolean flag with a tip string. The flag reads false and the tip reads null until set,
 * and the two are not kept consistent with each other.
 */
package com.telsano.xian_job.model.json;

public class CanUpdateTaskBeen {
    private boolean canUpdateTask;
    private String tip;

    public boolean getCanUpdateTask() {
        return canUpdateTask;
    }

    public void setCanUpdateTask(boolean canUpdateTask) {
        this.canUpdateTask = canUpdateTask;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
