/*
 * Carries one offLine flag, set in the constructor and never changed.
 */
package com.telsano.xian_job.model.bus;

public class IMOffLineMessageBus {
    private boolean offLine;

    public IMOffLineMessageBus(boolean offLine) {
        this.offLine = offLine;
    }

    public boolean getOffLine() {
        return offLine;
    }
}
