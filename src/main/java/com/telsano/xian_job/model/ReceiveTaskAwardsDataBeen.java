/*
 * Carries one money amount as text, so callers parse it before arithmetic.
 */
package com.telsano.xian_job.model;

public class ReceiveTaskAwardsDataBeen {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
