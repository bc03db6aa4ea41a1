/*
 * Holds a list of NewUserTaskUntvBeen steps plus a flag, three strings and a long, all through
 * plain getters and setters. It also declares a separate static nested type that carries one int.
 * The list is kept by reference and is null until set.
 */
package com.telsano.xian_job.model.json;

import java.util.List;

public class NewUserTaskBeen {
    private List<NewUserTaskUntvBeen> tasks;
    /**
     * The accessors for isNew are isNew and setNew, and the field reads false when unset.
     */
    private boolean isNew;
    private String totalAward;
    /**
     * showLearn and forceLearn are Strings rather than booleans, so nothing here interprets their
     * text as true or false.
     */
    private String showLearn;
    private String forceLearn;
    /**
     * expireDate is a long that reads 0 when unset; nothing in this class compares it against a
     * clock.
     */
    private long expireDate;

    public List<NewUserTaskUntvBeen> getTasks() {
        return tasks;
    }

    public void setTasks(List<NewUserTaskUntvBeen> tasks) {
        this.tasks = tasks;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getTotalAward() {
        return totalAward;
    }

    public void setTotalAward(String totalAward) {
        this.totalAward = totalAward;
    }

    public String getShowLearn() {
        return showLearn;
    }

    public void setShowLearn(String showLearn) {
        this.showLearn = showLearn;
    }

    public String getForceLearn() {
        return forceLearn;
    }

    public void setForceLearn(String forceLearn) {
        this.forceLearn = forceLearn;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * A static nested type holding only stepType. It is not the element type of tasks, which holds
     * NewUserTaskUntvBeen entries that carry their own stepType.
     */
    public static class TaskBeen {
        private int stepType;

        public int getStepType() {
            return stepType;
        }

        public void setStepType(int stepType) {
            this.stepType = stepType;
        }
    }
}
