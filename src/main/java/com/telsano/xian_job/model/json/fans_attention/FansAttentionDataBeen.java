package com.telsano.xian_job.model.json.fans_attention;

public class FansAttentionDataBeen {
    private String page;
    private int myFollowsCount;
    private int myFansCount;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getMyFollowsCount() {
        return myFollowsCount;
    }

    public void setMyFollowsCount(int myFollowsCount) {
        this.myFollowsCount = myFollowsCount;
    }

    public int getMyFansCount() {
        return myFansCount;
    }

    public void setMyFansCount(int myFansCount) {
        this.myFansCount = myFansCount;
    }
}
