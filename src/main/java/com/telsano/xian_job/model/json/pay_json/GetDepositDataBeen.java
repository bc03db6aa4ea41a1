/*
 * Wraps the list of GetDepositDataListBeen rows; getOrderList returns the stored list itself, or
 * null if it was never set.
 */
package com.telsano.xian_job.model.json.pay_json;

import java.util.List;

public class GetDepositDataBeen {
    private List<GetDepositDataListBeen> orderList;

    public List<GetDepositDataListBeen> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<GetDepositDataListBeen> orderList) {
        this.orderList = orderList;
    }
}
