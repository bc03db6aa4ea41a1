/*
 * Outer holder of one SysMsgPageBeen; getPage returns null until setPage is called.
 */
package com.telsano.xian_job.model.json.sys_msg;

public class SysMsgDataBeen {
    private SysMsgPageBeen page;

    public SysMsgPageBeen getPage() {
        return page;
    }

    public void setPage(SysMsgPageBeen page) {
        this.page = page;
    }
}
