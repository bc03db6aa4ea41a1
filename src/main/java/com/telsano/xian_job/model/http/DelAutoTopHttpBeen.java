/*
 * Request shape with one int status, which reads 0 until set.
 */
package com.telsano.xian_job.model.http;

public class DelAutoTopHttpBeen {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
