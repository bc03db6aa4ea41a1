/*
 * Wraps one GetNeedDealBeen by reference, set at construction, so later changes to it show through
 * getDealBeen().
 */
package com.telsano.xian_job.model.bus;

public class DealMsgBus {
    private com.telsano.xian_job.model.json.GetNeedDealBeen dealBeen;

    public DealMsgBus(com.telsano.xian_job.model.json.GetNeedDealBeen dealBeen) {
        this.dealBeen = dealBeen;
    }

    public com.telsano.xian_job.model.json.GetNeedDealBeen getDealBeen() {
        return dealBeen;
    }
}
