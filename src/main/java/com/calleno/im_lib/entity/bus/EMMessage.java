package com.calleno.im_lib.entity.bus;

import com.calleno.im_lib.entity.ChatMsgListDb;

/** One chat message of the e_life IM: the row it is kept as in ChatApi's store (null when not kept). */
public class EMMessage {
    private final ChatMsgListDb row;

    public EMMessage() {
        this(null);
    }

    public EMMessage(ChatMsgListDb row) {
        this.row = row;
    }

    public ChatMsgListDb getRow() {
        return row;
    }
}
