/*
 * Pairs a name string with an int maxPrice through plain accessors.
 */
package com.telsano.xian_job.model.json;

public class TaskProjectNameSearchBeen {
    private String name;
    /**
     * Whole-number int, reading 0 when never set.
     */
    private int maxPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }
}
