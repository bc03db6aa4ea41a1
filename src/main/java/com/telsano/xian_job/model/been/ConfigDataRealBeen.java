/*
 * Stores one record of configuration values as a Realm object: thirteen String fields and one int
 * field, each reached through a plain getter and setter pair. Because it extends RealmObject,
 * Realm persists its fields. On a managed instance Realm's generated subclass routes the accessors
 * to the database, so callers should go through the accessors rather than the fields. Adding,
 * removing or renaming a field changes the Realm schema, which the app's Realm configuration then
 * has to accept.
 */
package com.telsano.xian_job.model.been;

import io.realm.RealmObject;

/**
 * Nothing is validated: the setters accept null or empty strings and any int, and the getters
 * return exactly what was stored.
 */
public class ConfigDataRealBeen extends RealmObject {
    private String phoneRegix;
    private String xlGameId;
    private String xlGameKey;
    private String wjsId;
    private String jgSec;
    private String jgKey;
    private String cusQQ;
    private String apiUrl;
    private String imUrl;
    /**
     * The only numeric field; it stays 0 on a fresh unmanaged instance until setImPort is called,
     * while every String field starts as null.
     */
    private int imPort;
    private String dyMediaId;
    private String dySecret;
    private String xianwanAppId;
    private String xianwanAppSecret;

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

    public String getJgKey() {
        return jgKey;
    }

    public void setJgKey(String jgKey) {
        this.jgKey = jgKey;
    }

    public String getCusQQ() {
        return cusQQ;
    }

    public void setCusQQ(String cusQQ) {
        this.cusQQ = cusQQ;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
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
