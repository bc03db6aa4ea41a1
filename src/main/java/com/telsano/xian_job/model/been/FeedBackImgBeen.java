/*
 * Wraps a single image URL string, which is null until setImgUrl stores one.
 */
package com.telsano.xian_job.model.been;

public class FeedBackImgBeen {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
