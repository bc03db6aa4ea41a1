/*
 * Carries a single int count through a getter and setter. When never set it reads 0, which looks
 * the same as a real count of zero.
 */
package com.telsano.xian_job.model.json;

public class AutoRefreshCountDataBeen {
    private int remainCount;

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }
}
