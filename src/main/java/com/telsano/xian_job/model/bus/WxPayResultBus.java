/*
 * Carries one int code, fixed when constructed and not checked.
 */
package com.telsano.xian_job.model.bus;

public class WxPayResultBus {
    private int code;

    public WxPayResultBus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
