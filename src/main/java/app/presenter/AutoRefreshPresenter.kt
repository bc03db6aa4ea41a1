/*
 * Drives the auto-refresh screen for a task: it lists the task's auto-refresh entries, reads the
 * remaining refresh count, changes an entry's status and deletes an entry. Each public method
 * builds its parameters, sends one request through the shared HttpClient and passes its own
 * callback. Reads go through query and changes go through submit. The callbacks are inner classes
 * so they can reach the presenter's view, and each one checks that a view is still attached before
 * calling it. Any result code other than 1 is treated as a failure.
 */
package app.presenter

import android.content.Context
import app.helper.RequestParams
import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.AutoRefreshListView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.AutoRefreshCountDataBeen
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshBeenDataBeen

class AutoRefreshPresenter : BasePresenter<AutoRefreshListView>() {

    override fun onDestroy() {
    }

    override fun onCreate() {

    }

    fun deleteAutoRefresh(context: Context, id: Int) {
        val param = RequestParams.autoRefreshIdParams(id.toString())
        HttpClient.getInstance().submit(context, "/taskAutoRefresh/delAutoRefresh", param, AutoRefreshDeleteCallback(context))
    }

    fun loadRefreshCount(context: Context) {
        // Sends an empty parameter string, and the count comes back through RefreshCountCallback.
        HttpClient.getInstance().query(context, "/user/getRefreshCount", "", RefreshCountCallback(context))
    }

    fun loadAutoRefreshs(context: Context, taskID: String) {
        val param = RequestParams.taskIdParams(taskID)
        HttpClient.getInstance().query(context, "/taskAutoRefresh/getAutoRefreshs", param, AutoRefreshListCallback(context))
    }

    fun updateAutoRefreshStatus(context: Context, id: Int, status: Int) {
        val param = RequestParams.autoRefreshStatusParams(id.toString(), status)
        HttpClient.getInstance().submit(context, "/taskAutoRefresh/updateAutoRefreshStatus", param, AutoRefreshUpdateCallback(context))
    }

    inner class AutoRefreshUpdateCallback(context: Context) : ApiCallback(context) {

        override fun onSuccess(message: String) {
            if (view != null) view?.setAutoRefreshLoading(true)
        }

        /**
         * Success carries no data, so onData stays empty and the update is confirmed only through
         * onSuccess. Failures show the server message, or an empty string when the message is
         * null.
         */
        override fun onResultCode(errno: Int, errMsg: String?) {
            if (errno != 1 && view != null) view?.showAutoRefreshListMessage(errMsg
                    ?: "")
        }

        override fun onData(data: String) {

        }
    }

    inner class AutoRefreshListCallback(context: Context?) : HttpCallback(context) {

        override fun onResultCode(errno: Int, errMsg: String?) {
            // On failure the view is only told that loading has finished. Unlike the other
            // callbacks, this one shows no error text.
            if (errno != 1 && view != null) view?.onAutoRefreshListFinished()
        }

        override fun onData(data: String) {
            val dataBeen = JSON.parseObject(data, AutoRefreshBeenDataBeen::class.java)
            if (view != null) view?.showAutoRefreshData(dataBeen)
        }
    }

    inner class RefreshCountCallback(context: Context?) : HttpCallback(context) {

        override fun onResultCode(errno: Int, errMsg: String?) {
            if (errno != 1 && view != null) view?.showAutoRefreshListMessage(errMsg ?: "")
        }

        override fun onData(data: String) {
            val dataBeen = JSON.parseObject(data, AutoRefreshCountDataBeen::class.java)
            // A null remainCount is shown as 0; for example, a response without that field leads
            // to setAutoRefreshCount(0).
            if (view != null) view?.setAutoRefreshCount(if (dataBeen.remainCount == null) 0 else dataBeen.remainCount)
        }
    }

    inner class AutoRefreshDeleteCallback(context: Context) : ApiCallback(context) {

        override fun onSuccess(message: String) {
            if (view != null) view?.setAutoRefreshListEnabled(true)
        }

        override fun onResultCode(errno: Int, errMsg: String?) {
            if (errno != 1 && view != null) view?.showAutoRefreshListMessage(errMsg ?: "")
        }

        override fun onData(data: String) {

        }
    }
}
