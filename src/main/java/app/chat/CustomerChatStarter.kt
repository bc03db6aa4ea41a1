/*
 * Opens a customer-service chat for the current user, or shows a tip and stops when no customer
 * user id is present. The chat id is built from the customer id and the user id. The activity
 * start, the list insert with a fixed nickname and the callback all use that same id.
 */
package app.chat

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.chat2.ChatApi
import app.helper.PopupHelper
import app.helper.SessionUtils
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen

internal fun startCustomerChat(
    sender: CustomerChatCallback,
    mContext: Context,
    customerBeen: CustomerUserIdDataBeen,
    callback: (String, String) -> Unit
) {
    // A null or empty id shows the tip and returns before any intent, list row or callback is
    // created.
    if (TextUtils.isEmpty(customerBeen.customerUserId)) {
        PopupHelper.showPlainTip(
            mContext,
            "客服繁忙，请稍后重试！"
        ) {
        }
        return
    }
    val chatBeen = CreateImMsgHttpBeen()
    chatBeen.chatType = 1
    chatBeen.cusUserId = customerBeen.customerUserId
    chatBeen.type = 4
    val userInfo = SessionUtils.getUserInfo2()
    chatBeen.userId = "${userInfo.id}"

    val intent = Intent(mContext, ChatActivity::class.java)
    intent.putExtra("TargetId", customerBeen.customerUserId)
    intent.putExtra("CustomerService", true)
    intent.putExtra("isSingle", true)

    val chatId = ChatApi.makeChatId(customerBeen.customerUserId, userInfo.id.toString())
    intent.putExtra("ChatID", chatId)

    intent.putExtra("CreateMsg", chatBeen)

    mContext.startActivity(intent)
    ChatApi.insertChatListInfo(
        chatId,
        userInfo.id.toString(),
        false,
        customerBeen.customerUserId,
        "客服",
        customerBeen.headImgUrl,
        "",
        -1,
        1
    )
    // The callback runs last, after the activity start and the list insert, and receives the chat
    // id and the user id as strings.
    callback(chatId, userInfo.id.toString())
}
