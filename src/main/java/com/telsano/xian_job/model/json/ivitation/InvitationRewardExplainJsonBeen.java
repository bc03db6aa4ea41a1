package com.telsano.xian_job.model.json.ivitation;

import java.util.List;

public class InvitationRewardExplainJsonBeen {
    private boolean dr;
    private String backgroundImg;
    private String inviteCode;
    private List<String> inviteAwardList;
    private String inviteList;
    private List<String> titleList;
    private List<TaskPercListBeen> taskPercList;
    private List<GamePercListBeen> gamePercList;
    private List<BuyPercListBeen> buyPercList;
    private int jietiAccount;
    private int liebianAccount;
    private int redPacketCount;
    private String redPacketMaxAward;

    public boolean isDr() {
        return dr;
    }

    public void setDr(boolean dr) {
        this.dr = dr;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public List<String> getInviteAwardList() {
        return inviteAwardList;
    }

    public void setInviteAwardList(List<String> inviteAwardList) {
        this.inviteAwardList = inviteAwardList;
    }

    public String getInviteList() {
        return inviteList;
    }

    public void setInviteList(String inviteList) {
        this.inviteList = inviteList;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public List<TaskPercListBeen> getTaskPercList() {
        return taskPercList;
    }

    public void setTaskPercList(List<TaskPercListBeen> taskPercList) {
        this.taskPercList = taskPercList;
    }

    public List<GamePercListBeen> getGamePercList() {
        return gamePercList;
    }

    public void setGamePercList(List<GamePercListBeen> gamePercList) {
        this.gamePercList = gamePercList;
    }

    public List<BuyPercListBeen> getBuyPercList() {
        return buyPercList;
    }

    public void setBuyPercList(List<BuyPercListBeen> buyPercList) {
        this.buyPercList = buyPercList;
    }

    public int getJietiAccount() {
        return jietiAccount;
    }

    public void setJietiAccount(int jietiAccount) {
        this.jietiAccount = jietiAccount;
    }

    public int getLiebianAccount() {
        return liebianAccount;
    }

    public void setLiebianAccount(int liebianAccount) {
        this.liebianAccount = liebianAccount;
    }

    public int getRedPacketCount() {
        return redPacketCount;
    }

    public void setRedPacketCount(int redPacketCount) {
        this.redPacketCount = redPacketCount;
    }

    public String getRedPacketMaxAward() {
        return redPacketMaxAward;
    }

    public void setRedPacketMaxAward(String redPacketMaxAward) {
        this.redPacketMaxAward = redPacketMaxAward;
    }

    public static class BuyPercListBeen {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class GamePercListBeen {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class TaskPercListBeen {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
