package com.telsano.xian_job.model.json.pay_json;

public class GetDepositDataBeen {
    private String orderList;

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }
}
