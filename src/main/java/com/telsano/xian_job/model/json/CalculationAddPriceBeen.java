package com.telsano.xian_job.model.json;

public class CalculationAddPriceBeen {
    private int spentAccount;

    public int getSpentAccount() {
        return spentAccount;
    }

    public void setSpentAccount(int spentAccount) {
        this.spentAccount = spentAccount;
    }
}
