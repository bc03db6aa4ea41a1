/*
 * Carries one string value that is kept as text; nothing parses it as a number or checks its
 * format, and it is null until set.
 */
package com.telsano.xian_job.model.json;

public class CalculationAddPriceBeen {
    private String spentAccount;

    public String getSpentAccount() {
        return spentAccount;
    }

    public void setSpentAccount(String spentAccount) {
        this.spentAccount = spentAccount;
    }
}
