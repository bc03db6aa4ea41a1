package com.telsano.xian_job.model.json.platform_notice;

public class PlatformNoticeDataBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
