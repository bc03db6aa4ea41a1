package com.telsano.xian_job.model.json.sys_msg;

public class SysMsgDataBeen {
    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
