/*
 * Carries a single deposit value as a String, null until setDeposit is called.
 */
package com.telsano.xian_job.model.json.pay_json;

public class GetDepositBeen {
    private String deposit;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }
}
