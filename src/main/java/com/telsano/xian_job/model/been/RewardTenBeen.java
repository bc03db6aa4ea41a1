/*
 * Holds two parallel sets of reward values, the second marked by a 1 suffix, each with a mark int,
 * an icon int, a title string and a money string.
 */
package com.telsano.xian_job.model.been;

public class RewardTenBeen {
    /**
     * The first set's fields are independent of the suffixed ones: setting rewardMark leaves
     * rewardMark1 unchanged, so both sets must be filled separately.
     */
    private int rewardMark;
    private int iconId;
    private String rewardTenTitle;
    /**
     * Money is stored as a String, so any arithmetic on it needs parsing and handling of null or
     * non-numeric text.
     */
    private String rewardTenMoney;
    private int rewardMark1;
    private int iconId1;
    private String rewardTenTitle1;
    private String rewardTenMoney1;

    public int getRewardMark() {
        return rewardMark;
    }

    public void setRewardMark(int rewardMark) {
        this.rewardMark = rewardMark;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getRewardTenTitle() {
        return rewardTenTitle;
    }

    public void setRewardTenTitle(String rewardTenTitle) {
        this.rewardTenTitle = rewardTenTitle;
    }

    public String getRewardTenMoney() {
        return rewardTenMoney;
    }

    public void setRewardTenMoney(String rewardTenMoney) {
        this.rewardTenMoney = rewardTenMoney;
    }

    public int getRewardMark1() {
        return rewardMark1;
    }

    public void setRewardMark1(int rewardMark1) {
        this.rewardMark1 = rewardMark1;
    }

    public int getIconId1() {
        return iconId1;
    }

    public void setIconId1(int iconId1) {
        this.iconId1 = iconId1;
    }

    public String getRewardTenTitle1() {
        return rewardTenTitle1;
    }

    public void setRewardTenTitle1(String rewardTenTitle1) {
        this.rewardTenTitle1 = rewardTenTitle1;
    }

    public String getRewardTenMoney1() {
        return rewardTenMoney1;
    }

    public void setRewardTenMoney1(String rewardTenMoney1) {
        this.rewardTenMoney1 = rewardTenMoney1;
    }
}
