package com.telsano.xian_job.model.json.pay_json;

public class RechargeVestOrderBeen {
    private boolean orderId;

    public boolean getOrderId() {
        return orderId;
    }

    public void setOrderId(boolean orderId) {
        this.orderId = orderId;
    }
}
