package com.telsano.xian_job.model.been;

public class ReplyAddPhotoBeen {
    private String imgKey;
    private boolean imgUrl;

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public boolean getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(boolean imgUrl) {
        this.imgUrl = imgUrl;
    }
}
