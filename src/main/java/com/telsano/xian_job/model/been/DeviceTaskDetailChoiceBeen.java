/*
 * Holds an id, a title and a choice flag, each with plain accessors, with every field declared
 * next to its own getter and setter.
 */
package com.telsano.xian_job.model.been;

public class DeviceTaskDetailChoiceBeen {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Starts false, and only setChoice changes it.
     */
    private boolean choice;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

}
