/*
 * One follow or fan row: a nickname, a follow flag, a head-image URL, a friend id and a type
 * string. The accessors just read and write the fields.
 */
package com.telsano.xian_job.model.json.fans_attention;

public class FansAttentionListBeen {
    private String nickName;
    private boolean follow;
    private String headImgUrl;
    /**
     * The field keeps its underscore name, and its accessors are named getFriend_id and
     * setFriend_id to match.
     */
    private String friend_id;
    private String type;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
