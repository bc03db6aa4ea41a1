/*
 * Holds three independent payment-support flags, two message strings and a service fee, each
 * behind a plain getter and setter that store and return values with no validation or derivation.
 */
package com.telsano.xian_job.model.json;

public class PayTypeInfoStatusBeen {
    /**
     * Primitive booleans default to false, so an unset flag reads the same as an explicit false.
     */
    private boolean supportZfb;
    private boolean supportAdPayZfb;
    private boolean supportWx;
    private String zfbMsg;
    private String wxMsg;
    /**
     * Kept as a String, so any arithmetic on the fee needs parsing by the caller first.
     */
    private String payServiceFee;

    public String getPayServiceFee() {
        return payServiceFee;
    }

    public void setPayServiceFee(String payServiceFee) {
        this.payServiceFee = payServiceFee;
    }

    public boolean getSupportZfb() {
        return supportZfb;
    }

    public void setSupportZfb(boolean supportZfb) {
        this.supportZfb = supportZfb;
    }

    public boolean getSupportAdPayZfb() {
        return supportAdPayZfb;
    }

    public void setSupportAdPayZfb(boolean supportAdPayZfb) {
        this.supportAdPayZfb = supportAdPayZfb;
    }

    public boolean getSupportWx() {
        return supportWx;
    }

    public void setSupportWx(boolean supportWx) {
        this.supportWx = supportWx;
    }

    public String getZfbMsg() {
        return zfbMsg;
    }

    public void setZfbMsg(String zfbMsg) {
        this.zfbMsg = zfbMsg;
    }

    public String getWxMsg() {
        return wxMsg;
    }

    public void setWxMsg(String wxMsg) {
        this.wxMsg = wxMsg;
    }
}
