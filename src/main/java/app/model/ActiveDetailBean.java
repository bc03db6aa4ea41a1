/*
 * Holds one promotion's detail as plain fields: its type and time window (start and end as text),
 * state, coupon name and money range, picture, a jump type with a link and target id, two shop
 * lists and the reduction rules. Nothing here computes or checks anything. Every value is whatever
 * a caller or a parser set.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ActiveDetailBean {
    private String activeType;
    private int jumpType;
    private String linkUrl;
    private String startTime;
    private String endTime;
    private int state;
    private String couponName;
    /**
     * The money bounds are kept as text, so comparing or adding them needs parsing first. An unset
     * one stays null.
     */
    private String minMoney;
    private String maxMoney;
    private String picUrl;
    private int shopType;
    private int targetId;
    /**
     * All three lists start empty, so a new bean returns an empty list rather than null. A setter
     * can still replace one with null. The getters hand out the live list, so changes made through
     * them alter this bean.
     */
    private List<ActiveShopBean> innerList = new ArrayList<>();
    private List<ActiveShopBean> outerList = new ArrayList<>();
    private List<ActiveReduceRule> rules = new ArrayList<>();

    public String getActiveType() { return activeType; }
    public void setActiveType(String activeType) { this.activeType = activeType; }
    public int getJumpType() { return jumpType; }
    public void setJumpType(int jumpType) { this.jumpType = jumpType; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public String getCouponName() { return couponName; }
    public void setCouponName(String couponName) { this.couponName = couponName; }
    public String getMinMoney() { return minMoney; }
    public void setMinMoney(String minMoney) { this.minMoney = minMoney; }
    public String getMaxMoney() { return maxMoney; }
    public void setMaxMoney(String maxMoney) { this.maxMoney = maxMoney; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public int getShopType() { return shopType; }
    public void setShopType(int shopType) { this.shopType = shopType; }
    public int getTargetId() { return targetId; }
    public void setTargetId(int targetId) { this.targetId = targetId; }
    public List<ActiveShopBean> getInnerList() { return innerList; }
    public void setInnerList(List<ActiveShopBean> innerList) { this.innerList = innerList; }
    public List<ActiveShopBean> getOuterList() { return outerList; }
    public void setOuterList(List<ActiveShopBean> outerList) { this.outerList = outerList; }
    public List<ActiveReduceRule> getRules() { return rules; }
    public void setRules(List<ActiveReduceRule> rules) { this.rules = rules; }
}
