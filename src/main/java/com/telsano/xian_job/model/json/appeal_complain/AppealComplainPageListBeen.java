/*
 * Holds one row: head image and nickname strings, a long createDate, an int status and two strings
 * for type and result, through plain accessors with no checks.
 */
package com.telsano.xian_job.model.json.appeal_complain;

public class AppealComplainPageListBeen {
    private String headImg;
    private String nickName;
    private long createDate;
    /**
     * Status is an uninterpreted int and reads 0 when never set.
     */
    private int status;
    /**
     * appealComplainType is a String here, not a number or enum, so comparisons must use string
     * equality.
     */
    private String appealComplainType;
    private String dealResult;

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

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAppealComplainType() {
        return appealComplainType;
    }

    public void setAppealComplainType(String appealComplainType) {
        this.appealComplainType = appealComplainType;
    }

    public String getDealResult() {
        return dealResult;
    }

    public void setDealResult(String dealResult) {
        this.dealResult = dealResult;
    }
}
