/*
 * Request shape for a paged list query, with a page number and size, a String type, an int
 * sortType and a key. Each is set and read through plain accessors.
 */
package com.telsano.xian_job.model.http;

public class ApprenticeListPostHttpBeen {
    /**
     * The three int fields read 0 until set, while type and key read null.
     */
    private int pageNum;
    private int pageSize;
    private String type;
    private int sortType;
    private String key;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
