/*
 * Holds eight independent values behind plain getters and setters; nothing here links one field to
 * another or checks a value when it is stored. Primitive fields start at 0 and the String fields
 * start null.
 */
package com.telsano.xian_job.model.json.ivitation;

public class PromotionTalentIndexBeen {
    private int roleType;
    /**
     * Stored as an opaque String; this class neither parses nor escapes it.
     */
    private String drflHtml;
    private String title;
    private String content;
    /**
     * The two counts are separate ints and nothing here compares cashCount with
     * requireMaxCashCount, so any relation between them has to be worked out by the caller.
     */
    private int requireMaxCashCount;
    private int cashCount;
    /**
     * A long with no unit fixed in this class; 0 means it was never set or was sent as 0.
     */
    private long expireDate;
    /**
     * Plain String, returned exactly as stored.
     */
    private String wx;

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getDrflHtml() {
        return drflHtml;
    }

    public void setDrflHtml(String drflHtml) {
        this.drflHtml = drflHtml;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRequireMaxCashCount() {
        return requireMaxCashCount;
    }

    public void setRequireMaxCashCount(int requireMaxCashCount) {
        this.requireMaxCashCount = requireMaxCashCount;
    }

    public int getCashCount() {
        return cashCount;
    }

    public void setCashCount(int cashCount) {
        this.cashCount = cashCount;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
