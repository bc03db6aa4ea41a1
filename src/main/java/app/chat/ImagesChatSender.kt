/*
 * Extends ChatSendCallback so its default onMessageReady is available, and adds sendImagesToChat,
 * which passes the implementer and all arguments to sendImages. sendImages then calls
 * onMessageReady once per image.
 */
package app.chat

import android.app.Activity
import com.calleno.im_lib.entity.ChatListInfoDb

interface ImagesChatSender : ChatSendCallback {
    fun sendImagesToChat(
        activity: Activity,
        mData: List<String>,
        chatID: String,
        mGroupId: String,
        mTargetId: String,
        groupChatTitle: String,
        flag: Boolean,
        chatListInfo: ChatListInfoDb?
    ) {
        sendImages(
            this,
            activity,
            mData,
            chatID,
            mGroupId,
            mTargetId,
            groupChatTitle,
            flag,
            chatListInfo
        )
    }
}
