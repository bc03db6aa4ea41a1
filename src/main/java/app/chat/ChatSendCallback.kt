/*
 * The default onMessageReady passes every argument to sendMessage with the implementer as sender.
 * The groupChatTitle it receives becomes sendMessage's senderNickName, which is applied only when
 * the message head's target is 2.
 */
package app.chat

import com.calleno.im_lib.entity.ChatListInfoDb

interface ChatSendCallback {
        fun onMessageReady(
            chatID: String,
            mGroupId: String,
            mTargetId: String,
            groupChatTitle: String?,
            msgContent: String,
            flag: Boolean,
            isImage: Boolean,
            chatListInfo: ChatListInfoDb?
        ) {
            sendMessage(
                this,
                chatID,
                mGroupId,
                mTargetId,
                groupChatTitle,
                msgContent,
                flag,
                isImage,
                chatListInfo
            )
        }
    }
