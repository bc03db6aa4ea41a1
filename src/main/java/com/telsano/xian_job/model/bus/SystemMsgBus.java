/*
 * Holds one mutable flag, settable through the constructor or the setter.
 */
package com.telsano.xian_job.model.bus;

/** Shows or hides the message red dot. */
public class SystemMsgBus {
    private boolean isShowRedBot;
    /**
     * The no-argument form leaves the flag false.
     */
    public SystemMsgBus() {}
    public SystemMsgBus(boolean isShowRedBot) { this.isShowRedBot = isShowRedBot; }
    public boolean isShowRedBot() { return isShowRedBot; }
    public void setShowRedBot(boolean isShowRedBot) { this.isShowRedBot = isShowRedBot; }
}
