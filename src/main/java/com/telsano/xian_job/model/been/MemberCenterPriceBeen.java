/*
 * Holds a list of strings, a current price and an original price as strings, and an int type, all
 * with plain accessors.
 */
package com.telsano.xian_job.model.been;

import java.util.List;

public class MemberCenterPriceBeen {
    /**
     * Not initialized, so getListing() returns null until setListing is called. The getter hands
     * back the stored list itself, so changes made through it alter this bean.
     */
    private List<String> listing;
    private String nowPrice;
    private String originalPrice;
    private int type;

    public List<String> getListing() {
        return listing;
    }

    public void setListing(List<String> listing) {
        this.listing = listing;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
