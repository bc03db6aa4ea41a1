/*
 * Carries one boolean result, fixed at construction since there is no setter.
 */
package com.telsano.xian_job.model.bus;

public class AlipayAuthResultBus {
    private boolean result;

    public AlipayAuthResultBus(boolean result) {
        this.result = result;
    }

    public boolean getResult() {
        return result;
    }
}
