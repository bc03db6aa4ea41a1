/*
 * Holds withdrawal binding state: bind and realName flags, a remaining count and five strings,
 * each stored and returned by plain accessors with no checks or derivation.
 */
package com.telsano.xian_job.model.json;

public class WithdrawalBindPaySetBeen {
    /**
     * Primitive booleans default to false, so an unset flag looks like an explicit false.
     */
    private boolean bind;
    /**
     * An int with no lower bound enforced; it reads 0 when never set, the same as a true zero.
     */
    private int remainCount;
    /**
     * The sfz and name strings are stored separately from this flag; nothing here requires them to
     * be set when it is true.
     */
    private boolean realName;
    private String sfz;
    private String name;
    private String bindWxNickName;
    private String alipayNum;
    private String headImgUrl;

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public boolean isRealName() {
        return realName;
    }

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public String getSfz() {
        return sfz;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBindWxNickName() {
        return bindWxNickName;
    }

    public void setBindWxNickName(String bindWxNickName) {
        this.bindWxNickName = bindWxNickName;
    }

    public String getAlipayNum() {
        return alipayNum;
    }

    public void setAlipayNum(String alipayNum) {
        this.alipayNum = alipayNum;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }
}
