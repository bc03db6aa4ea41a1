/*
 * One ranking or award row. It holds a user's head image and nickname, a friend count and a friend
 * account figure, and a reward text. It also holds type, type-status and status codes, an account
 * text and a friend cash count text. Every accessor reads or writes one field.
 */
package com.telsano.xian_job.model.json.ivitation;

public class ApprenticeRankingAwardsBeen {
    private String headImgUrl;
    private String nickName;
    /**
     * recFriendNum and recFriendAccount are ints, while account and friendCashCount are Strings,
     * so mixing them in arithmetic means parsing the Strings first.
     */
    private int recFriendNum;
    private String reward;
    /**
     * type, typeStatus and status are three independent ints. None is derived from another, and
     * each reads 0 when unset.
     */
    private int type;
    private int recFriendAccount;
    private int typeStatus;
    private int status;
    private String account;
    private String friendCashCount;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRecFriendNum() {
        return recFriendNum;
    }

    public void setRecFriendNum(int recFriendNum) {
        this.recFriendNum = recFriendNum;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRecFriendAccount() {
        return recFriendAccount;
    }

    public void setRecFriendAccount(int recFriendAccount) {
        this.recFriendAccount = recFriendAccount;
    }

    public int getTypeStatus() {
        return typeStatus;
    }

    public void setTypeStatus(int typeStatus) {
        this.typeStatus = typeStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getFriendCashCount() {
        return friendCashCount;
    }

    public void setFriendCashCount(String friendCashCount) {
        this.friendCashCount = friendCashCount;
    }
}
