package com.calleno.im_lib.entity.bus;

/** A chat conversation of the e_life IM (the conversation list keeps them): the chat with targetId. */
public class EMConversation {
    private final String targetId;

    public EMConversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }
}
