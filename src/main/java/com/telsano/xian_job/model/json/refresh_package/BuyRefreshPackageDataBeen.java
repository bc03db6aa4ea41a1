/*
 * One package entry: a choice flag, a price and a per-unit price as Strings, and an int
 * refreshCount. No value here is derived from another.
 */
package com.telsano.xian_job.model.json.refresh_package;

public class BuyRefreshPackageDataBeen {
    /**
     * A plain mutable flag; nothing in this class clears it on other entries of the same list.
     */
    private boolean choice;
    private String price;
    private int refreshCount;
    /**
     * Stored on its own, not computed from price and refreshCount. For example, a price of "10"
     * with a refreshCount of 5 does not set it to "2".
     */
    private String singlePrice;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public String getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(String singlePrice) {
        this.singlePrice = singlePrice;
    }
}
