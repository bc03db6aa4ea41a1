/*
 * Carries one int status, set once in the constructor and not checked.
 */
package com.telsano.xian_job.model.bus;

public class ReadProtocolRefreshBus {
    private int status;

    public ReadProtocolRefreshBus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
