package com.telsano.xian_job.model.json.platform_notice;

public class PlatformNoticePageBeen {
    private String total;
    private String list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
