package com.telsano.xian_job.model.been;

/**
 * One choice of the task time popup: the label shown and its value as a string id.
 */
public class TaskTimeChoicePopBeen {
    private String title;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
