/*
 * One step of a task as plain String fields plus an int type, used as the element type of
 * SaveTaskHttpBeen's steps list.
 */
package com.telsano.xian_job.model.been;

/**
 * Must stay Serializable for SaveTaskHttpBeen to serialize with its steps. With no
 * serialVersionUID, changing the fields changes the derived one.
 */
public class SaveTaskStepHttpBeen implements java.io.Serializable {
    /**
     * sort is text, not a number, so ordering by it as text puts "10" before "2" unless it is
     * parsed first.
     */
    private String sort;
    private String explain;
    private String collectInfo;
    private String imgUrl;
    private String imgUrlKeyUrl;
    private String url;
    private String val;
    /**
     * type is the only primitive here, so it reads 0 until set while every String field reads
     * null.
     */
    private int type;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrlKeyUrl() {
        return imgUrlKeyUrl;
    }

    public void setImgUrlKeyUrl(String imgUrlKeyUrl) {
        this.imgUrlKeyUrl = imgUrlKeyUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
