/*
 * Holds one int status, read as 0 until set, through a plain getter and setter.
 */
package com.telsano.xian_job.model.json;

public class CheckGroupStatusBeen {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
