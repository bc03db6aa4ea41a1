/*
 * Holds six String values that travel together, each with a plain getter and setter. No field is
 * built from another here; sign and the rest are stored exactly as given.
 */
package com.telsano.xian_job.model.json.pay_json;

public class RechargeWxPrePayBeen {
    /**
     * package is a reserved word in Java and cannot name a field. The bean property derived from
     * getMPackage is MPackage, not mPackage, because java.beans leaves a name unchanged when its
     * first two letters are capitals, while a mapper keyed on fields sees mPackage.
     */
    private String mPackage;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The timestamp is held as a String, not a number.
     */
    private String timestamp;
    private String sign;

    public String getMPackage() {
        return mPackage;
    }

    public void setMPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
