/*
 * Builds an outgoing text or image message from the signed-in user, saves it locally, refreshes
 * the conversation list over EventBus, then hands it to MessageSender. Saving and the list refresh
 * finish before the network send. Delivery results are only printed, so a failed send leaves the
 * stored copy unchanged.
 */
package app.chat

import android.text.TextUtils
import app.chat2.ChatApi
import app.chat2.UniqueIds
import app.helper.SessionUtils
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.calleno.im_lib.entity.AppMessage
import com.calleno.im_lib.entity.ChatListInfoDb
import com.calleno.im_lib.entity.base.Response
import callback.SendCall
import callback.SendCallback
import client.MessageSender
import org.greenrobot.eventbus.EventBus
import java.io.IOException

internal fun sendMessage(
    sender: ChatSendCallback,
    chatID: String,
    mGroupId: String,
    mTargetId: String,
    senderNickName: String?,
    msgContent: String,
    flag: Boolean,
    isImage: Boolean,
    chatListInfo: ChatListInfoDb?
) {
    val chat = chatListInfo ?: return

    val userInfo = SessionUtils.getUserInfo2()
    // The manager value is 1 when managerRole contains "3" or when flag is true. For example,
    // managerRole "1,3" with flag false still gives 1.
    val isManager = (userInfo?.managerRole?.contains("3") == true) || flag

    // Group chats pass a single space as the last argument, and single chats pass the
    // conversation's groupName. isImage only chooses createImgMessage over createTextMessage; both
    // get the same arguments.
    val message: AppMessage = if (!isImage) {
        ChatApi.createTextMessage(
            userInfo!!.id.toString(),
            mTargetId,
            msgContent,
            userInfo.token,
            userInfo.nickName,
            userInfo.headImg,
            chatID,
            TextUtils.isEmpty(mGroupId).not(),
            if (isManager) 1 else 0,
            if (chat.isGroup) " " else chat.groupName
        )
    } else {
        ChatApi.createImgMessage(
            userInfo!!.id.toString(),
            mTargetId,
            msgContent,
            userInfo.token,
            userInfo.nickName,
            userInfo.headImg,
            chatID,
            TextUtils.isEmpty(mGroupId).not(),
            if (isManager) 1 else 0,
            if (chat.isGroup) " " else chat.groupName
        )
    }

    message.msgStatus = 3
    message.head.msgStatus = 3

    if (chat.isGroup) {
        // groupType 1 maps to business type 1 and 0 maps to 2. Any other value leaves the business
        // type unset.
        when (chat.groupType) {
            1 -> message.head.setGroupBusinessType(1)
            0 -> message.head.setGroupBusinessType(2)
        }
        message.head.setGroupName(chat.groupName)
    }

    message.head.setDirect(1)

    if (message.head.target == 2) {
        message.head.setSendUserNickName(senderNickName)
    }

    // A null saved message ends the call here, so no lookup, refresh or send happens.
    val chatMessageDb = ChatApi.saveChatMessage(
        message.head,
        userInfo.id.toString(),
        message.head.target == 2,
        flag
    ) ?: return

    chatMessageDb.groupType = chat.groupType

    // A missing conversation row also ends the call, before persistChatMsgListDb runs.
    val chatListInfoDb = ChatApi.findChatListInfo(chatMessageDb.chatId, chatMessageDb.userId)
        ?: return

    ChatApi.persistChatMsgListDb(chatMessageDb)

    // If the saved message has no _msgId, a fresh id from UniqueIds is used instead.
    chatListInfoDb.msgId = if (chatMessageDb._msgId != null) {
        chatMessageDb._msgId.toLong()
    } else {
        UniqueIds.uniqueLongId().toLong()
    }

    EventBus.getDefault().post(
        ConversationListRefreshBus(chatListInfoDb, message.head)
    )

    MessageSender.getInstance().send(
        ChatApi.toMessageJson(message),
        object : SendCallback {

            override fun onResponse(call: SendCall, response: Response?) {
                println(" IM发送  成功 ${response?.code}")
            }

            override fun onFailure(call: SendCall, e: IOException?) {
                println(" IM发送  失败 $e")
            }
        }
    )
}
