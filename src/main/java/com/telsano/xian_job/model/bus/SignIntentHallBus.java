/*
 * Carries one int pageTab, set in the constructor and not range-checked.
 */
package com.telsano.xian_job.model.bus;

public class SignIntentHallBus {
    private int pageTab;

    public SignIntentHallBus(int pageTab) {
        this.pageTab = pageTab;
    }

    public int getPageTab() {
        return pageTab;
    }
}
