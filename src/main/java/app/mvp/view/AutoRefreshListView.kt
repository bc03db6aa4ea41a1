/*
 * BaseView callbacks for a list screen: data arrives as one AutoRefreshBeenDataBeen, with separate
 * hooks for count, enabled state, loading state, messages and a finished signal.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshBeenDataBeen

interface AutoRefreshListView : BaseView{
    fun setAutoRefreshCount(count:Int)
    fun setAutoRefreshListEnabled(enabled: Boolean)
    fun showAutoRefreshData(data: AutoRefreshBeenDataBeen)
    fun showAutoRefreshListMessage(message: String)
    fun setAutoRefreshLoading(loading:Boolean)
    fun onAutoRefreshListFinished()
}
