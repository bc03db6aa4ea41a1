package com.telsano.xian_job.model.json.shield_list;

public class ShieldDataBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
