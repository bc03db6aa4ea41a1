/*
 * Carries one money value as a String, null until setMoney runs.
 */
package com.telsano.xian_job.model.json.sign;

public class SignGiftDataBeen {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
