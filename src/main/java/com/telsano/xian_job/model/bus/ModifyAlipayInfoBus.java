/*
 * Carries one alipayInfo String, set at construction with no setter.
 */
package com.telsano.xian_job.model.bus;

public class ModifyAlipayInfoBus {
    private String alipayInfo;

    public ModifyAlipayInfoBus(String alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public String getAlipayInfo() {
        return alipayInfo;
    }
}
