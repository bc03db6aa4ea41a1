/*
 * Carries one orderId String, stored and returned unchanged, and null until set.
 */
package com.telsano.xian_job.model.json.pay_json;

public class RechargeVestOrderBeen {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
