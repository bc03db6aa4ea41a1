package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.TaskUserRecDataListBeen
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.ImMsgDataBeen

/**
 * The receipt review screen (TaskExamineActivity) as TaskExaminePresenter drives it: the receipts to
 * review, one receipt's detail and its worker's history on the task, the review result, the
 * uploaded reply photo and the complaint chat.
 */
interface ExamineView : BaseView {
    fun onExamineData(data: NeedExaminesDataBeen)
    fun onDoingDetail(data: NeedExaminesDataBeen)
    fun onRecUserLoaded(isInTask: Boolean)
    fun onTaskRecList(unifierList: MutableList<TaskUserRecDataListBeen>?)
    fun onSendResult(execType: String, isPassed: Boolean)
    fun showReplyInfo(tips1: String?, tips2: String?)
    fun onMessage(message: String?)
    fun onClearGroup()
    fun onImGroupIdReceived(id: String?)
    fun onCustomerUserIdReceived(id: String?)
    fun onCustomerChosen(position: Int)
    fun onChatClick()
    fun onImMsgCreated(isCreated: Boolean, data: ImMsgDataBeen?)
}
