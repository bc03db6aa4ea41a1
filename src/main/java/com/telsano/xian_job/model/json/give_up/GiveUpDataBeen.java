package com.telsano.xian_job.model.json.give_up;

public class GiveUpDataBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
