/*
 * Callbacks for IM task group info: show the group data or an error, and toggle the loading state
 * and enabled controls.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen

interface ImMsgView : BaseView {
    fun showImError(msg: String)
    fun showImTaskGroup(response: IMMsgTaskGroupInfoDataJsonBeen)
    fun setImLoading(loading: Boolean)
    fun setImEnabled(enable: Boolean)
}
