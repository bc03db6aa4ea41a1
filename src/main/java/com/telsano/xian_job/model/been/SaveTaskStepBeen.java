/*
 * Realm-stored form of one task step with the same eight fields, names and types as
 * SaveTaskStepHttpBeen, so the two can be copied field by field without conversion.
 */
package com.telsano.xian_job.model.been;

import io.realm.RealmObject;

/**
 * Setters on a managed instance need an open Realm write transaction. On an unmanaged instance
 * they only change the Java object.
 */
public class SaveTaskStepBeen extends RealmObject {
    private String val;
    private String collectInfo;
    private String explain;
    private int type;
    /**
     * sort is a String here, as in SaveTaskStepHttpBeen, but an int in SaveTaskHttpBeen.StepBeen,
     * so copying to that type needs a parse.
     */
    private String sort;
    private String imgUrlKeyUrl;
    private String url;
    private String imgUrl;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(String collectInfo) {
        this.collectInfo = collectInfo;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
