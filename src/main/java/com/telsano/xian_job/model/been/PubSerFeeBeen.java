/*
 * Pairs an int fee value with a tip string; the fee defaults to 0 and the tip to null until they
 * are set.
 */
package com.telsano.xian_job.model.been;

public class PubSerFeeBeen {
    private int publishTaskServiceFee;
    private String tip;

    public int getPublishTaskServiceFee() {
        return publishTaskServiceFee;
    }

    public void setPublishTaskServiceFee(int publishTaskServiceFee) {
        this.publishTaskServiceFee = publishTaskServiceFee;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
