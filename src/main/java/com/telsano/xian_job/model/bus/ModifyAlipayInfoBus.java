package com.telsano.xian_job.model.bus;

public class ModifyAlipayInfoBus {
    private boolean alipayInfo;

    public ModifyAlipayInfoBus(boolean alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public boolean getAlipayInfo() {
        return alipayInfo;
    }
}
