/*
 * One row within PendingReleaseDataBeen.PageBeen.list: user Strings, two long dates and a boolean
 * flag, each with plain accessors and no checks.
 */
package com.telsano.xian_job.model.json.pending_release;

public class PendingReleasePageListBeen {
    private String headImg;
    private String nickName;
    /**
     * The two dates are separate longs; nothing orders appealDate against releaseDate, and each
     * reads 0 when unset.
     */
    private long releaseDate;
    private long appealDate;
    /**
     * hasAppeal and appealDate are independent, so hasAppeal can be false while appealDate holds a
     * value.
     */
    private boolean hasAppeal;
    private String userId;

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

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public long getAppealDate() {
        return appealDate;
    }

    public void setAppealDate(long appealDate) {
        this.appealDate = appealDate;
    }

    /**
     * The boolean getter uses the get prefix rather than is; java.beans accepts either form as the
     * read method of a boolean property.
     */
    public boolean getHasAppeal() {
        return hasAppeal;
    }

    public void setHasAppeal(boolean hasAppeal) {
        this.hasAppeal = hasAppeal;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
