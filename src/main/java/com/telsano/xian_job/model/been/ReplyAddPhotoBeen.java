/*
 * Pairs an image key with an image URL. The two are set separately, so either can be null while
 * the other holds a value.
 */
package com.telsano.xian_job.model.been;

public class ReplyAddPhotoBeen {
    private String imgKey;
    private String imgUrl;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
