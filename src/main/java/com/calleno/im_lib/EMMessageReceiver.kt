package com.calleno.im_lib

import android.text.TextUtils
import app.chat2.ChatApi
import client.MessageSender
import com.blankj.utilcode.util.SPUtils
import com.calleno.im_lib.entity.Head
import com.calleno.im_lib.entity.bus.EMMessage
import com.calleno.im_lib.entity.bus.EMMessageEventBus
import com.calleno.im_lib.entity.bus.EMMessageEventConBus
import org.greenrobot.eventbus.EventBus

/**
 * e_life's IM receiver: keeps each chat message pushed to the user signed in to the IM ("UserID") in
 * ChatApi's store, then posts it for the open chat (EMMessageEventBus) and the conversation list
 * (EMMessageEventConBus). Sign-in answers, heartbeats, receipts and read notices carry no message.
 */
class EMMessageReceiver : MessageSender.Receiver {

    override fun onReceive(message: Head) {
        val userId = SPUtils.getInstance().getString("UserID", "")
        if (TextUtils.isEmpty(userId) || message.businessType in intArrayOf(ChatApi.LOGIN, ChatApi.HEARTBEAT, ChatApi.RECEIPT, ChatApi.READ)) {
            return
        }
        val row = ChatApi.saveChatMessage(message, userId, message.target == 2, false) ?: return
        EventBus.getDefault().post(EMMessageEventBus(EMMessage(row)))
        EventBus.getDefault().post(EMMessageEventConBus())
    }
}
