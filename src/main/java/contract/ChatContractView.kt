package contract

import app.permission.BaseView
import com.telsano.xian_job.model.json.CheckUserIdExistBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

/**
 * The chat screen as ChatPresenter sees it: whether the peer may be written to, a user looked up by
 * id, the task group's info, and messages to show.
 */
interface ChatContractView : BaseView {
    fun onShieldToastMsg(msg: String)
    fun onCheckShieldResult(result: Boolean)
    fun showMessage(msg: String)
    fun onCheckUserIdExist(checkInfoBeen: CheckUserIdExistBeen)
    fun onTaskGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen)
}
