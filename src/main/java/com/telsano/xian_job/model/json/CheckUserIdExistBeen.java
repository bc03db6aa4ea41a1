/*
 * Carries three independent strings for one user entry, an id, a nickname and an image URL. Each
 * is set and read with no checks and is null until assigned.
 */
package com.telsano.xian_job.model.json;

public class CheckUserIdExistBeen {
    private String userId;
    private String nickName;
    private String headImgUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
