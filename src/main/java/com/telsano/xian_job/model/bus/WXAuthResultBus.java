/*
 * Carries one boolean result set at construction, with no setter.
 */
package com.telsano.xian_job.model.bus;

public class WXAuthResultBus {
    private boolean result;

    public WXAuthResultBus(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
