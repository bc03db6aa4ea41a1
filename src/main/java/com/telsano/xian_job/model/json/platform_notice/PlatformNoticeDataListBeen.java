/*
 * One notice entry held in PlatformNoticePageBeen.list: two Strings and a long createDate, stored
 * and returned unchanged.
 */
package com.telsano.xian_job.model.json.platform_notice;

public class PlatformNoticeDataListBeen {
    private String title;
    private String content;
    /**
     * Primitive long, so an unset date reads as 0.
     */
    private long createDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }
}
