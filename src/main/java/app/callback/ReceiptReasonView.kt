package app.callback

import app.permission.BaseView
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.ImMsgDataBeen

/**
 * Screen callbacks for one submitted receipt (ReceiptReasonActivity): its detail, the appeal, the
 * reply photo, and the chats opened about it.
 */
interface ReceiptReasonView : BaseView {

    fun showExamineDetail(detail: NeedExaminesDataBeen)

    fun onAppealResult(msg: String, success: Boolean)

    fun onChatIdLoaded(chatId: String)

    fun onChatIdCleared()

    fun onCustomerUserIdLoaded(customerUserId: String)

    fun onCustomerChatCallback(b: Boolean)

    fun updateReplyPop(path: String, uri: String)

    fun onToast(msg: String)

    fun openChatOrCreate(id: Int)

    fun onGroupChatEntered()

    fun onImMsgSent(b: Boolean, imMsgDataBeen: ImMsgDataBeen)
}
