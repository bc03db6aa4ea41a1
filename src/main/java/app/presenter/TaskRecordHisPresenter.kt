/*
 * Fetches one user's record history for a task and hands either the parsed result or an error
 * message to a TaskRecView.
 */
package app.presenter

import android.content.Context
import app.helper.RequestParams
import app.mvp.view.TaskRecView
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.TaskUserRecData

class TaskRecordHisPresenter : BasePresenter<TaskRecView>() {

    fun loadRecordHistory(mContext: Context, taskId: String, userId: String) {
        // Nothing is requested unless a view with a context is attached. After that, the request
        // and its callback use the passed-in mContext.
        if (mView == null || mView.context == null) {
            return
        }
        val s = RequestParams.buildTaskRecHisParams(taskId, userId)
        HttpClient.getInstance().fetch(mContext, "/task/taskRecHis", s, object : HttpCallback(mContext) {
            override fun onData(string: String?) {
                // The body is parsed as a single TaskUserRecData object and shown only while a
                // view is still attached.
                val data = JSON.parseObject(string, TaskUserRecData::class.java)
                if (mView != null) {
                    mView?.showRecData(data)
                }
            }

            override fun onResponse(msgId: Int, msg: String?) {
                // code 1 is success; any other code carries a message to show
                if (msgId != 1 && mView != null) {
                    mView?.showRecMessage(if (msg == null) "" else msg)
                }
            }
        })
    }

    override fun onAttach() {}
    override fun onDetach() {}
}
