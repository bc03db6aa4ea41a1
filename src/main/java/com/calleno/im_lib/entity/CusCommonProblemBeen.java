/*
 * Carries one common-problem entry as plain data: content, title, id, sort order, status and a
 * numeric creation date. Each value can be read as a public field or through its getter and
 * setter.
 */
package com.calleno.im_lib.entity;

public class CusCommonProblemBeen {

    public String content;
    /**
     * Held as a long; nothing here converts it or fixes its unit.
     */
    public long createDate;
    public int id;
    public int sort;
    public int status;
    public String title;

    public String getContent() {
        return this.content;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public int getId() {
        return this.id;
    }

    public int getSort() {
        return this.sort;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
