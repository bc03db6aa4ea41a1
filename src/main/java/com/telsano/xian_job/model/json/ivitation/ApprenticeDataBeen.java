package com.telsano.xian_job.model.json.ivitation;

public class ApprenticeDataBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
