package com.calleno.im_lib.entity.bus;

/**
 * A sent message's status changed (for example the peer's client received it).
 */
public class MessageSendStatusBus {
    public int msgStatus;
    public String chatId;
    public Long msgID;

    public MessageSendStatusBus(int msgStatus, String chatId, Long msgID) {
        this.msgStatus = msgStatus;
        this.chatId = chatId;
        this.msgID = msgID;
    }
}
