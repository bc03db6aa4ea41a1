/*
 * BaseView callbacks delivering an IMMsgTaskGroupInfoDataJsonBeen, with enabled and loading flags
 * and a text message as separate hooks.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

interface IMGroupView : BaseView{
    fun showGroupInfo(info: IMMsgTaskGroupInfoDataJsonBeen)
    fun setGroupEnabled(enabled: Boolean)
    fun setGroupLoading(loading: Boolean)
    fun showGroupMessage(message: String)
}
