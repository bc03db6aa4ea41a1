package com.telsano.xian_job.model.json;

public class IndexPopTaskBeen {
    private int totalAccount;
    private String indexTopTasks;

    public int getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(int totalAccount) {
        this.totalAccount = totalAccount;
    }

    public String getIndexTopTasks() {
        return indexTopTasks;
    }

    public void setIndexTopTasks(String indexTopTasks) {
        this.indexTopTasks = indexTopTasks;
    }
}
