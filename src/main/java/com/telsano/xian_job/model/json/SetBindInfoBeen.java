/*
 * Holds a user's binding and profile state: three message strings, three can-update flags, two
 * bind flags, profile strings and a master user's id, nickname and image. Most fields are private
 * with plain getter/setter pairs that store values without checks; sex, birthday and jobType are
 * instead public fields with no accessors, so they are read and written directly. Unset fields
 * keep Java defaults: null for references, false for primitive booleans.
 */
package com.telsano.xian_job.model.json;

public class SetBindInfoBeen {
    private String chanBindWxStr;
    private String chanBindZfbStr;
    private String updateRealNameStr;
    /**
     * Primitive booleans read false when never set, so "not allowed" and "not provided" look alike
     * to callers.
     */
    private boolean canUpdateWx;
    private boolean canUpdateZfb;
    private boolean bindWx;
    private boolean bindZfb;
    private String bindPhone;
    private String headImg;
    private String nickName;
    /**
     * Registration time is kept as a String, not a number, so any date comparison needs parsing
     * first.
     */
    private String registTime;
    private String masterUserId;
    private String masterUserNickName;
    private String masterUserHeadImg;
    /**
     * Boxed Boolean, unlike the other flags, so it can be null; unboxing it into a boolean, for
     * example in an if condition, throws NullPointerException when unset.
     */
    private Boolean showNewRedFont;
    private String realName;
    private boolean canUpdateRealName;
    /** The profile's other fields, as /user/uploadUserInfo keeps them (sex 1 男 / 2 女, birthday, jobType 1-7). */
    public String sex;
    /**
     * Public, like sex and jobType, so callers assign it directly rather than through a setter;
     * its String format is not checked here.
     */
    public String birthday;
    /**
     * A String, so any numeric range is not enforced by this class.
     */
    public String jobType;

    public String getChanBindWxStr() {
        return chanBindWxStr;
    }

    public void setChanBindWxStr(String chanBindWxStr) {
        this.chanBindWxStr = chanBindWxStr;
    }

    public String getChanBindZfbStr() {
        return chanBindZfbStr;
    }

    public void setChanBindZfbStr(String chanBindZfbStr) {
        this.chanBindZfbStr = chanBindZfbStr;
    }

    public String getUpdateRealNameStr() {
        return updateRealNameStr;
    }

    public void setUpdateRealNameStr(String updateRealNameStr) {
        this.updateRealNameStr = updateRealNameStr;
    }

    public boolean getCanUpdateWx() {
        return canUpdateWx;
    }

    public void setCanUpdateWx(boolean canUpdateWx) {
        this.canUpdateWx = canUpdateWx;
    }

    public boolean getCanUpdateZfb() {
        return canUpdateZfb;
    }

    public void setCanUpdateZfb(boolean canUpdateZfb) {
        this.canUpdateZfb = canUpdateZfb;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public boolean isBindZfb() {
        return bindZfb;
    }

    public void setBindZfb(boolean bindZfb) {
        this.bindZfb = bindZfb;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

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

    public String getRegistTime() {
        return registTime;
    }

    public void setRegistTime(String registTime) {
        this.registTime = registTime;
    }

    public String getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getMasterUserNickName() {
        return masterUserNickName;
    }

    public void setMasterUserNickName(String masterUserNickName) {
        this.masterUserNickName = masterUserNickName;
    }

    public String getMasterUserHeadImg() {
        return masterUserHeadImg;
    }

    public void setMasterUserHeadImg(String masterUserHeadImg) {
        this.masterUserHeadImg = masterUserHeadImg;
    }

    /**
     * Returns the boxed value as is, possibly null; comparing with Boolean.TRUE.equals avoids
     * unboxing a null.
     */
    public Boolean getShowNewRedFont() {
        return showNewRedFont;
    }

    public void setShowNewRedFont(Boolean showNewRedFont) {
        this.showNewRedFont = showNewRedFont;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean getCanUpdateRealName() {
        return canUpdateRealName;
    }

    public void setCanUpdateRealName(boolean canUpdateRealName) {
        this.canUpdateRealName = canUpdateRealName;
    }
}
