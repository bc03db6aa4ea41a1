/*
 * Holds one row of the conversation list for a multi-type adapter. getItemType reports itemType,
 * which picks the row kind. The class doc pairs itemType 0 with dataTop and 1 with conversation.
 * Nothing here enforces that pairing, so the field that doesn't match the type just stays null.
 */
package com.calleno.im_lib.entity;

import com.calleno.im_lib.entity.bus.EMConversation;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the conversation list: itemType 0 a fixed top entry, 1 a conversation. */
public class ConversationCustomer implements MultiItemEntity {
    private int itemType;
    private ConversationMsgTopBeen dataTop;
    private EMConversation conversation;

    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public ConversationMsgTopBeen getDataTop() { return dataTop; }
    public void setDataTop(ConversationMsgTopBeen dataTop) { this.dataTop = dataTop; }
    public EMConversation getConversation() { return conversation; }
    public void setConversation(EMConversation conversation) { this.conversation = conversation; }
}
