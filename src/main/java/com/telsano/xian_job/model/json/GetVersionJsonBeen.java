/*
 * Carries five values through plain getters and setters: an int, a boolean and three strings.
 * Nothing is validated or derived.
 */
package com.telsano.xian_job.model.json;

public class GetVersionJsonBeen {
    /**
     * sort is an int that reads 0 when unset, with no ordering logic here.
     */
    private int sort;
    /**
     * This is a primitive boolean, so it reads false when never set.
     */
    private boolean forceUpdate;
    private String content;
    /**
     * Two separate URL strings are kept, and nothing in this class chooses between them or falls
     * back from one to the other.
     */
    private String androidDownUrl;
    private String downLoadUrl;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAndroidDownUrl() {
        return androidDownUrl;
    }

    public void setAndroidDownUrl(String androidDownUrl) {
        this.androidDownUrl = androidDownUrl;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }
}
