/*
 * One give-up row: the user's head image and nickname, a reason text with a numeric reason type, a
 * date, and a list of image URLs.
 */
package com.telsano.xian_job.model.json.give_up;

import java.util.List;

public class GiveUpDataList {
    private String headImgUrl;
    private String reason;
    private String nickName;
    private long date;
    /**
     * reasonType and reason are set separately, and nothing here keeps them consistent.
     */
    private int reasonType;
    /**
     * getImgUrls returns the stored list itself, which is null if never set.
     */
    private List<String> imgUrls;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getReasonType() {
        return reasonType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
