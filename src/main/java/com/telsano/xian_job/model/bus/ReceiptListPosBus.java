/*
 * Carries one int pos, fixed at construction, with no bounds check.
 */
package com.telsano.xian_job.model.bus;

public class ReceiptListPosBus {
    private int pos;

    public ReceiptListPosBus(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
