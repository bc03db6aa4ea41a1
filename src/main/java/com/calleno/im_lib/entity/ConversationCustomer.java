package com.calleno.im_lib.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the conversation list: itemType 0 a fixed top entry, 1 a conversation. */
public class ConversationCustomer implements MultiItemEntity {
    private int itemType;
    private ConversationMsgTopBeen dataTop;

    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public ConversationMsgTopBeen getDataTop() { return dataTop; }
    public void setDataTop(ConversationMsgTopBeen dataTop) { this.dataTop = dataTop; }
}
