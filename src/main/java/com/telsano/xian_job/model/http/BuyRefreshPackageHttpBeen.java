/*
 * Request shape with a count and a price, both kept as Strings, so no numeric check or rounding
 * happens here.
 */
package com.telsano.xian_job.model.http;

public class BuyRefreshPackageHttpBeen {
    private String count;
    private String price;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
