package com.telsano.xian_job.model.json;

public class HomeIndexTopTaskBeen {
    private String indexTopTasks;

    public String getIndexTopTasks() {
        return indexTopTasks;
    }

    public void setIndexTopTasks(String indexTopTasks) {
        this.indexTopTasks = indexTopTasks;
    }
}
