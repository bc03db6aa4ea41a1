/*
 * Loads the newest tasks twenty per page and gives TaskListView the page total and the task list.
 */
package app.presenter

import app.helper.RequestParams
import app.mvp.view.TaskListView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.TaskListModel

/**
 * 任务大厅（最新任务列表）
 */
class NewestTaskListPresenter : BasePresenter<TaskListView>() {
    fun requestNewestTasks(pageNum: Int) {
        val params = RequestParams.pageParams(pageNum, 20)
        HttpClient.getInstance().get(presenterView.context, "/task/getNewestTasks", params, object : HttpCallback(presenterView.context) {
            override fun onError(code: Int, msg: String?) {
                // Any error code other than 1 hands the view an empty list.
                if (code != 1) {
                    presenterView?.showTaskList(ArrayList())
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, TaskListModel.DataBean::class.java)
                // A null page shows an empty list and leaves the count unchanged; a present page
                // sets the count from total before its list is shown.
                if (mData.page != null) {
                    val mList = mData.page
                    if (mList != null) {
                        presenterView?.setTaskListCount(mList.total)
                        presenterView?.showTaskList(mList.list)
                    }
                } else {
                    presenterView?.showTaskList(ArrayList())
                }
            }
        })
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
