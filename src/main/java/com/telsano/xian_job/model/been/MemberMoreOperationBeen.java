/*
 * Wraps a single title string, which is null until setTitle stores one.
 */
package com.telsano.xian_job.model.been;

public class MemberMoreOperationBeen {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
