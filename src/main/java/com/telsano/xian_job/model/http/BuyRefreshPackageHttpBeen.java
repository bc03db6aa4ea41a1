package com.telsano.xian_job.model.http;

public class BuyRefreshPackageHttpBeen {
    private int count;
    private String price;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
