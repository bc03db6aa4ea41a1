/*
 * Checks an export date range, then sends it with the export options and task id as one JSON body
 * to the task endpoint, and opens the returned file address. A view must be attached before
 * exportData runs, and the nested callback reads presenter.mView when the response arrives. A
 * non-empty url starts an external viewer, and an empty one gets a no-data message. A non-1 result
 * code shows the server message.
 */
package app.presenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.http.ApiCallback
import app.http.HttpClient
import app.mvp.view.MessageView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.TaskExportDataHttpBeen
import com.telsano.xian_job.model.json.ExportDataBeen

class ExportPresenter : BasePresenter<MessageView>() {

    fun exportData(mContext: Context, startDate: String, endDate: String, exportRecStatusType: String,
                   exportType: String, taskId: String) {
        // Unlike the date checks below, this return gives the view no message.
        if (mView == null || mView.context == null) {
            return
        }
        if (TextUtils.isEmpty(startDate)){
            mView?.showMessage("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endDate)){
            mView?.showMessage("请选择结束时间")
            return
        }
        val been = TaskExportDataHttpBeen()
        been.endDate = endDate
        been.startDate = startDate
        been.exportRecStatusType = exportRecStatusType
        been.exportType = exportType
        // The same fixed doType value is sent with every export; the other fields come straight
        // from the caller.
        been.doType = "14"
        been.taskId = taskId
        val json = JSON.toJSONString(been)
        // Uses the caller's mContext here, not the view's context checked above.
        HttpClient.getInstance().submit(mContext, "/task/doTask", json, ExportCallback(mContext, this))
    }

    class ExportCallback(context: Context,private val presenter: ExportPresenter) : ApiCallback(context) {

        override fun onSuccess(data: String?) {
            val exportDataBeen = JSON.parseObject(data, ExportDataBeen::class.java)
            // The url, the view and the view's context must all be present; if the view or its
            // context is gone, the else branch still tries the no-data message through the safe
            // call.
            if (!TextUtils.isEmpty(exportDataBeen.url) && presenter.mView != null && presenter.mView.context != null) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse(exportDataBeen.url)
                intent.data = contentUrl
                // Starts an ACTION_VIEW intent with the parsed URI, so the system picks an app
                // able to open that address.
                presenter.mView.context.startActivity(intent)
            } else {
                presenter.mView?.showMessage("此时间段内无数据")
            }
        }

        override fun onResult(code: Int, msg: String?) {
            // The base handling runs before any message is shown, and a null msg is shown as an
            // empty string.
            super.onResult(code, msg)
            if (code != 1) {
                presenter.mView?.showMessage(msg ?: "")
            }
        }
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
