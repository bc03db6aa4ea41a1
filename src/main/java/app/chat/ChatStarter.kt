/*
 * Opens ChatActivity for a one-to-one chat with targetId and records the conversation locally. The
 * chat id comes from ChatApi.makeChatId, applied to the target and the current user's id. The same
 * id goes into the intent and into insertChatListInfo, so the screen and the stored list row refer
 * to one conversation.
 */
package app.chat

import android.content.Context
import android.content.Intent
import app.chat2.ChatApi
import app.helper.SessionUtils
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen

internal fun startChat(
    sender: ChatLauncher,
    mContext: Context,
    targetId: String?,
    nickName: String,
    headImg: String?
) {
    val chatBeen = CreateImMsgHttpBeen()
    chatBeen.chatType = 1
    chatBeen.type = 1
    val userInfo = SessionUtils.getUserInfo2()
    chatBeen.userId = "${userInfo.id}"
    val intent = Intent(mContext, ChatActivity::class.java)
    intent.putExtra("TargetId", targetId)
    intent.putExtra("CustomerService", false)
    intent.putExtra("isSingle", true)
    intent.putExtra("TargetAppKey", "")
    intent.putExtra("NickName", nickName)
    intent.putExtra("CreateMsg", chatBeen)
    val chatId = ChatApi.makeChatId(targetId, chatBeen.userId)
    intent.putExtra("ChatID", chatId)
    mContext.startActivity(intent)
    ChatApi.insertChatListInfo(
        chatId,
        userInfo.id.toString(),
        false,
        targetId,
        nickName,
        headImg,
        "",
        -1,
        0
    )
}
