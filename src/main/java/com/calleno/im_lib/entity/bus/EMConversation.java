package com.calleno.im_lib.entity.bus;

import com.blankj.utilcode.util.SPUtils;
import com.calleno.im_lib.entity.ChatListInfoDb;
import com.calleno.im_lib.entity.ChatMsgListDb;

import java.util.ArrayList;
import java.util.List;

import app.chat2.ChatApi;

/**
 * A chat conversation of the e_life IM (the conversation list keeps them): the chat with targetId,
 * kept in ChatApi's store of the user signed in to the IM ("UserID").
 */
public class EMConversation {
    private final String targetId;

    public EMConversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** The messages kept of this chat, oldest first. */
    public List<EMMessage> getAllMessages() {
        String userId = SPUtils.getInstance().getString("UserID", "");
        List<EMMessage> messages = new ArrayList<>();
        for (ChatMsgListDb row : ChatApi.getChatMessages(ChatApi.buildChatId(targetId, userId), userId)) {
            messages.add(new EMMessage(row));
        }
        return messages;
    }

    /** The signed-in user's single chats, newest first. */
    public static List<EMConversation> getAllConversations() {
        String userId = SPUtils.getInstance().getString("UserID", "");
        List<EMConversation> conversations = new ArrayList<>();
        for (ChatListInfoDb chat : ChatApi.queryChatList(userId, 0, Integer.MAX_VALUE, false, -1, false)) {
            if (!chat.getIsGroup()) {
                conversations.add(new EMConversation(chat.getTargetId()));
            }
        }
        return conversations;
    }
}
