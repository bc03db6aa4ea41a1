/*
 * One message entry held in SysMsgPageBeen.list: a String id, a long createDate, a title and
 * content, all stored as given.
 */
package com.telsano.xian_job.model.json.sys_msg;

public class SysMsgListBeen {
    /**
     * id is a String, so lookups by id need equals rather than ==.
     */
    private String id;
    /**
     * Primitive long, so an unset date reads as 0.
     */
    private long createDate;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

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
}
