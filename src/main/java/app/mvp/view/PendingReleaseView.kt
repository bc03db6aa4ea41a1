/*
 * BaseView callbacks delivering a mutable list of PendingReleasePageListBeen, a separate integer
 * count and a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.pending_release.PendingReleasePageListBeen

interface PendingReleaseView : BaseView{
    fun setPendingCount(count: Int)
    fun showPendingMessage(message: String)
    fun showPendingList(list: MutableList<PendingReleasePageListBeen>)
}
