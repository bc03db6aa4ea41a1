package com.telsano.xian_job.model.json.task_detail_ev;

public class TaskDetailEvPageBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
