/*
 * Holds one award row: an int count, a reward string and a nickname, each read and written through
 * plain accessors without checks.
 */
package com.telsano.xian_job.model.json;

public class RecWeekSortAwardBeen {
    /**
     * An int field reads 0 when it was never set.
     */
    private int recFriendNum;
    private String reward;
    private String nickName;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
