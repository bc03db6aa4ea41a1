/*
 * BaseView callbacks for one detail: an enable toggle, a text message and an
 * AutoRefreshDetailDataBeen to show.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshDetailDataBeen

interface AutoRefreshView : BaseView {
    fun setAutoRefreshEnabled(enabled: Boolean)
    fun showAutoRefreshMessage(message: String)
    fun showAutoRefreshDetail(detail: AutoRefreshDetailDataBeen)
}
