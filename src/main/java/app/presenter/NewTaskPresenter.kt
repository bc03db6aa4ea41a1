/*
 * Loads the user's new-task billboard and lets the user refresh a task, reporting through a
 * BillboardView. showRefreshTipDialog asks for confirmation and, on confirm, calls
 * refreshNewTasks. When that post answers with code 1, a success message is shown and
 * loadMyNewTasks reloads the billboard. Any other code from either request is shown as a message.
 */
package app.presenter

import app.helper.RequestParams
import app.mvp.view.BillboardView
import app.permission.BasePresenter
import app.helper.PopupHelper
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.my_new_order.TaskNewBillboardBeen
import com.telsano.xian_job.widget.pop.FollowDialog
import app.http.ApiCallback

class NewTaskPresenter : BasePresenter<BillboardView>() {

    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * This is the dismiss callback passed to the refresh tip dialog. It does nothing, so
     * dismissing the dialog triggers no request.
     */
    class CancelListener : FollowDialog.FollowDialogCallback {
        override fun onDismiss() {

        }
    }

    fun showRefreshTipDialog(refreshTip: String, taskId: String) {
        PopupHelper.instance.showPlainTipWithTitle(view.context,
            "温馨提示", refreshTip, "确定", "取消",
            object : FollowDialog.ConfirmListener {
                override fun onConfirm() {
                    refreshNewTasks(taskId)
                }
            }, CancelListener()
        )
    }

    fun loadMyNewTasks() {
        val loginUtil = HttpClient.getInstance()
        // An empty parameter string is passed, so this load depends only on the endpoint.
        loginUtil.get(view.context, "/task/getMyNewTasks", "", object : HttpCallback(view.context) {
            // Code 1 is ignored here, so only other codes reach the view. A null message is shown
            // as an empty string.
            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showBillboardMessage(msg ?: "")
                }
            }

            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, TaskNewBillboardBeen::class.java)
                if (view != null) {
                    view.showBillboard(been)
                }
            }
        })
    }

    fun refreshNewTasks(taskId: String) {
        val params = RequestParams.refreshNewTasksParams(taskId)
        val loginUtil = HttpClient.getInstance()
        loginUtil.post(view.context, "/task/refreshNewTasks", params, object : ApiCallback(view.context) {
            override fun onOther(data: String?) {

            }

            // This callback does not override onSuccess, so both the success case (code 1) and the
            // failure case arrive through this handler.
            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showBillboardMessage(msg ?: "")
                }
                // code 1 means the refresh succeeded
                if (code == 1) {
                    if (view != null) {
                        view.showBillboardMessage("刷新成功")
                    }
                    // The list is reloaded after a successful refresh. The reload is skipped when
                    // the view is gone.
                    if (view != null) {
                        loadMyNewTasks()
                    }
                }
            }
        })
    }
}
