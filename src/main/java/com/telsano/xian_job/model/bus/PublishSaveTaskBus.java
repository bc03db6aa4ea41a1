/*
 * Carries one int pagePos, fixed at construction and not range-checked.
 */
package com.telsano.xian_job.model.bus;

public class PublishSaveTaskBus {
    private int pagePos;

    public PublishSaveTaskBus(int pagePos) {
        this.pagePos = pagePos;
    }

    public int getPagePos() {
        return pagePos;
    }
}
