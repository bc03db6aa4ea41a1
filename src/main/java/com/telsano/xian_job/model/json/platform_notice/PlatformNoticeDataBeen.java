/*
 * Outer holder of one PlatformNoticePageBeen; getPage returns null until setPage is called.
 */
package com.telsano.xian_job.model.json.platform_notice;

public class PlatformNoticeDataBeen {
    private PlatformNoticePageBeen page;

    public PlatformNoticePageBeen getPage() {
        return page;
    }

    public void setPage(PlatformNoticePageBeen page) {
        this.page = page;
    }
}
