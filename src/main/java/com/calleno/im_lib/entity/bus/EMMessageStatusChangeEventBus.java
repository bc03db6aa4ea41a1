package com.calleno.im_lib.entity.bus;

/** A conversation's read state changed (posted when its chat opens). */
public class EMMessageStatusChangeEventBus {
    public EMConversation conversation;

    public EMMessageStatusChangeEventBus(EMConversation conversation) {
        this.conversation = conversation;
    }
}
