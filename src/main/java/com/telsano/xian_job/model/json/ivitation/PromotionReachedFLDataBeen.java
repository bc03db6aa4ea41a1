/*
 * One row of PromotionReachedBeen.flData: three Strings and an int status, each exposed by a plain
 * getter and setter with no validation.
 */
package com.telsano.xian_job.model.json.ivitation;

public class PromotionReachedFLDataBeen {
    /**
     * Kept as a String, so any arithmetic on it needs the caller to parse it first.
     */
    private String redPacketVal;
    private String title;
    private String titleVal;
    /**
     * Primitive int, so a status that was never set reads as 0.
     */
    private int status;

    public String getRedPacketVal() {
        return redPacketVal;
    }

    public void setRedPacketVal(String redPacketVal) {
        this.redPacketVal = redPacketVal;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleVal() {
        return titleVal;
    }

    public void setTitleVal(String titleVal) {
        this.titleVal = titleVal;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
