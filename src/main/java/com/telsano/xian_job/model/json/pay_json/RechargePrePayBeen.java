/*
 * Carries one orderStr String, stored and returned unchanged, and null until set.
 */
package com.telsano.xian_job.model.json.pay_json;

public class RechargePrePayBeen {
    private String orderStr;

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }
}
