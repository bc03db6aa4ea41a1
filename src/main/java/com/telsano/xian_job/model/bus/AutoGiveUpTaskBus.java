/*
 * Carries one giveUp flag set once in the constructor, with no setter.
 */
package com.telsano.xian_job.model.bus;

public class AutoGiveUpTaskBus {
    private boolean giveUp;

    public AutoGiveUpTaskBus(boolean giveUp) {
        this.giveUp = giveUp;
    }

    public boolean getGiveUp() {
        return giveUp;
    }
}
