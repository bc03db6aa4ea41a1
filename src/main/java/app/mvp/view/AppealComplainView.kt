/*
 * BaseView callbacks delivering a message, a list of AppealComplainPageListBeen entries and a
 * separate integer count.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.appeal_complain.AppealComplainPageListBeen

interface AppealComplainView : BaseView {
    fun showAppealMessage(message: String)
    fun showAppealList(result: List<AppealComplainPageListBeen>)
    fun setAppealCount(count: Int)
}
