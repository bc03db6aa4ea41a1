/*
 * One examination record row: the user's head image and nickname, examine and receipt times as
 * longs, a single price held as text, and a numeric status.
 */
package com.telsano.xian_job.model.json.examine.record_all;

public class ExamineRecordList {
    private String headImgUrl;
    private long examineDate;
    private long recDate;
    private String nickName;
    /**
     * singlePrice is a String, so arithmetic on it needs parsing first, for example into a
     * BigDecimal.
     */
    private String singlePrice;
    /**
     * Defaults to 0 when never set, and no codes are defined here.
     */
    private int status;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getExamineDate() {
        return examineDate;
    }

    public void setExamineDate(long examineDate) {
        this.examineDate = examineDate;
    }

    public long getRecDate() {
        return recDate;
    }

    public void setRecDate(long recDate) {
        this.recDate = recDate;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
