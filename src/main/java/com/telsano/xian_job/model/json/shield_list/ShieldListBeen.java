/*
 * One entry of ShieldPageBeen.list: a long createDate, two display Strings and blackUserId, each
 * with a plain getter and setter.
 */
package com.telsano.xian_job.model.json.shield_list;

public class ShieldListBeen {
    /**
     * Primitive long, so a missing date reads as 0 rather than null.
     */
    private long createDate;
    private String headImg;
    private String nickName;
    /**
     * The only identifier this row carries; it is a String, so comparisons need equals rather than
     * ==.
     */
    private String blackUserId;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBlackUserId() {
        return blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }
}
