/*
 * Carries one boolean result that cannot change after construction.
 */
package com.telsano.xian_job.model.bus;

public class BindPhoneBus {
    private boolean result;

    public BindPhoneBus(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
