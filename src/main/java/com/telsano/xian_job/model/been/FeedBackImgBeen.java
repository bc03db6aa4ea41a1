package com.telsano.xian_job.model.been;

public class FeedBackImgBeen {
    private boolean imgUrl;

    public boolean getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(boolean imgUrl) {
        this.imgUrl = imgUrl;
    }
}
