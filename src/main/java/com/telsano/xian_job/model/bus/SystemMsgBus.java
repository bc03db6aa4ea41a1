package com.telsano.xian_job.model.bus;

public class SystemMsgBus {
    private boolean isShowRedBot;

    public SystemMsgBus(boolean isShowRedBot) {
        this.isShowRedBot = isShowRedBot;
    }

    public boolean isShowRedBot() {
        return isShowRedBot;
    }
}
