/*
 * Loads rich-text agreements and records newbie-task progress for a GenericStatusView. It also
 * builds the dialog shown when a user tries to leave a reading early. loadAgreement picks an
 * endpoint from a protocol code and shows the formatted html. doNewUserTask posts the task type
 * and enables the view on success. showReadTipDialog pairs a confirm listener that does nothing
 * with a dismiss listener that runs the caller's callback.
 */
package app.presenter

import app.helper.PopupHelper
import app.helper.RequestParams
import app.mvp.view.GenericStatusView
import app.permission.BasePresenter
import app.upload.HtmlTextHelper
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.telsano.xian_job.widget.pop.FollowDialog
import app.http.ApiCallback

class NewbieTaskPresenter : BasePresenter<GenericStatusView>() {

    override fun onAttach() {}

    override fun onDetach() {}

    fun loadAgreement(useProtocol: String) {
        // The three checks are independent. Only "9", "4" and "-1" set an endpoint, and any other
        // code keeps the initial value of url.
        var url = ""
        if (useProtocol == "9") {
            url = "/config/getNewUserZn"
        }
        if (useProtocol == "4") {
            url = "/config/getUserXy"
        }
        if (useProtocol == "-1") {
            url = "/config/getYsXy"
        }

        val loginUtil = HttpClient.getInstance()
        loginUtil.get(view.context, url, "", object : HttpCallback(view.context) {
            override fun onSuccess(data: String?) {
                // The response is parsed before the view check. A missing html section passes null
                // into formatHtml.
                val been = JSON.parseObject(data, RichTextWebHtmlDataBeen::class.java)
                if (view != null) {
                    view.showStatusMessage(HtmlTextHelper.formatHtml(been.html?.html))
                }
            }
        })
    }

    fun doNewUserTask(type: Int) {
        val params = RequestParams.newUserTaskParams(type)
        val loginUtil = HttpClient.getInstance()
        loginUtil.post(view.context, "/user/doNewUserTask", params, object : ApiCallback(view.context) {
            override fun onSuccess(msg: String?) {
                if (view != null) {
                    view.setStatusEnabled(true)
                }
            }

            override fun onApiError(code: Int, msg: String?) {
                // Only code 0 is shown to the user. Other error codes produce no feedback here.
                if (code == 0 && view != null) {
                    view.showStatusError(msg ?: "")
                }
            }

            override fun onOther(data: String?) {}
        })
    }

    // 抽离dialog回调
    class ContinueReadListener : FollowDialog.ConfirmListener {
        override fun onConfirm() {
        }
    }

    /**
     * Runs the caller's callback when the dialog is dismissed, so the caller decides what happens
     * on leaving.
     */
    class CancelReadListener(private val callback: () -> Unit) : FollowDialog.FollowDialogCallback {
        override fun onDismiss() {
            callback()
        }
    }

    fun showReadTipDialog(type: Int, callback: () -> Unit) {
        PopupHelper.instance.showFollowDialogFull(
            view.context, "新手指南提示", "阅读" + type + "s才有奖励，是否确定返回？", "继续阅读", "确定",
            ContinueReadListener(), CancelReadListener(callback))
    }
}
