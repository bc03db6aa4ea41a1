/*
 * Gathers configuration values in one mutable bean: addresses (imUrl with imPort, apiUrl,
 * goodSelectCusChatUrl), jubao_email and cusQQ, the flags goodSelect and kuaiShouExamine,
 * cusConnectTime, the phoneRegix text, and several id and key fields such as xlGameId with
 * xlGameKey. Each accessor is a plain read or write with no validation, so every value is exactly
 * what was last set, or null, false or 0 if never set.
 */
package com.telsano.xian_job.model.been;

public class ConfigDataJsonBeen {
    private String swWx;
    private String jubao_email;
    /**
     * A long that reads 0 when absent; no unit is fixed here.
     */
    private long cusConnectTime;
    private String imUrl;
    /**
     * Reads 0 when absent, which is a reserved port number that nothing listens on, so a missing
     * value does not give a usable port.
     */
    private int imPort;
    private String apiUrl;
    /**
     * goodSelect and kuaiShouExamine read false when absent, so a missing flag looks the same as
     * one set to false.
     */
    private boolean goodSelect;
    private String goodSelectCusChatUrl;
    private String phoneRegix;
    /**
     * Ids and keys pair up by name only: xlGameId with xlGameKey, dyMediaId with dySecret,
     * xianwanAppId with xianwanAppSecret and, declared apart, jgKey with jgSec; nothing ties a
     * pair together, so either half can be set alone.
     */
    private String xlGameId;
    private String xlGameKey;
    private String wjsId;
    private String jgSec;
    private String cusQQ;
    private String dyMediaId;
    private String dySecret;
    private String xianwanAppId;
    private String xianwanAppSecret;
    private String shareTraceKey;
    private String jgKey;
    private boolean kuaiShouExamine;

    /**
     * These accessors, for the last three fields declared, come before the rest; member order has
     * no effect in Java.
     */
    public String getShareTraceKey() {
        return shareTraceKey;
    }

    public void setShareTraceKey(String shareTraceKey) {
        this.shareTraceKey = shareTraceKey;
    }

    public String getJgKey() {
        return jgKey;
    }

    public void setJgKey(String jgKey) {
        this.jgKey = jgKey;
    }

    public boolean isKuaiShouExamine() {
        return kuaiShouExamine;
    }

    public void setKuaiShouExamine(boolean kuaiShouExamine) {
        this.kuaiShouExamine = kuaiShouExamine;
    }

    public String getSwWx() {
        return swWx;
    }

    public void setSwWx(String swWx) {
        this.swWx = swWx;
    }

    /**
     * The underscore carries into the accessor names, so JavaBeans introspection sees a property
     * named jubao_email; renaming the field or these methods changes that property name.
     */
    public String getJubao_email() {
        return jubao_email;
    }

    public void setJubao_email(String jubao_email) {
        this.jubao_email = jubao_email;
    }

    public long getCusConnectTime() {
        return cusConnectTime;
    }

    public void setCusConnectTime(long cusConnectTime) {
        this.cusConnectTime = cusConnectTime;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public int getImPort() {
        return imPort;
    }

    public void setImPort(int imPort) {
        this.imPort = imPort;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public boolean isGoodSelect() {
        return goodSelect;
    }

    public void setGoodSelect(boolean goodSelect) {
        this.goodSelect = goodSelect;
    }

    public String getGoodSelectCusChatUrl() {
        return goodSelectCusChatUrl;
    }

    public void setGoodSelectCusChatUrl(String goodSelectCusChatUrl) {
        this.goodSelectCusChatUrl = goodSelectCusChatUrl;
    }

    public String getPhoneRegix() {
        return phoneRegix;
    }

    public void setPhoneRegix(String phoneRegix) {
        this.phoneRegix = phoneRegix;
    }

    public String getXlGameId() {
        return xlGameId;
    }

    public void setXlGameId(String xlGameId) {
        this.xlGameId = xlGameId;
    }

    public String getXlGameKey() {
        return xlGameKey;
    }

    public void setXlGameKey(String xlGameKey) {
        this.xlGameKey = xlGameKey;
    }

    public String getWjsId() {
        return wjsId;
    }

    public void setWjsId(String wjsId) {
        this.wjsId = wjsId;
    }

    public String getJgSec() {
        return jgSec;
    }

    public void setJgSec(String jgSec) {
        this.jgSec = jgSec;
    }

    public String getCusQQ() {
        return cusQQ;
    }

    public void setCusQQ(String cusQQ) {
        this.cusQQ = cusQQ;
    }

    public String getDyMediaId() {
        return dyMediaId;
    }

    public void setDyMediaId(String dyMediaId) {
        this.dyMediaId = dyMediaId;
    }

    public String getDySecret() {
        return dySecret;
    }

    public void setDySecret(String dySecret) {
        this.dySecret = dySecret;
    }

    public String getXianwanAppId() {
        return xianwanAppId;
    }

    public void setXianwanAppId(String xianwanAppId) {
        this.xianwanAppId = xianwanAppId;
    }

    public String getXianwanAppSecret() {
        return xianwanAppSecret;
    }

    public void setXianwanAppSecret(String xianwanAppSecret) {
        this.xianwanAppSecret = xianwanAppSecret;
    }
}
