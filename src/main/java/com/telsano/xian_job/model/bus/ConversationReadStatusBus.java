/*
 * Carries a user id, a chat id and a Head object together, all fixed at construction.
 */
package com.telsano.xian_job.model.bus;

public class ConversationReadStatusBus {
    private String userId;
    private String chatId;
    /**
     * Stored by reference, not copied, so later changes to that Head show through getAppMessage().
     */
    private com.calleno.im_lib.entity.Head appMessage;

    public ConversationReadStatusBus(String userId, String chatId, com.calleno.im_lib.entity.Head appMessage) {
        this.userId = userId;
        this.chatId = chatId;
        this.appMessage = appMessage;
    }

    public String getUserId() {
        return userId;
    }

    public String getChatId() {
        return chatId;
    }

    public com.calleno.im_lib.entity.Head getAppMessage() {
        return appMessage;
    }
}
