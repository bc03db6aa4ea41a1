package com.telsano.xian_job.model.json.integral_bonus;

public class IntegralBonusRecordDataBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
