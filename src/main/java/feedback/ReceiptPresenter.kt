package feedback

import android.app.Activity
import android.content.Intent
import app.callback.ReceiptView
import app.helper.SessionUtils
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.json.ReceiptFragmentBeen

/**
 * My receipts: lists them by status (/task/getMyRecTasks) and acts on one — give up
 * (/task/forgiveTask), delete a given-up record (/task/delTaskRec), take a refused one back to
 * doing (/task/againDoTask), or talk to the publisher.
 */
class ReceiptPresenter : BasePresenter<ReceiptView>() {

    fun fetchReceipts(status: Int, pageSize: Int, pageNum: Int) {
        val context = mView?.context ?: return
        val params = JSONObject(mapOf<String, Any>("status" to status, "pageSize" to pageSize, "pageNum" to pageNum))
        HttpClient.getInstance().get(context, "/task/getMyRecTasks", params.toJSONString(), object : HttpCallback(context) {
            override fun onSuccess(data: String?) {
                mView?.showReceipts(JSON.parseObject(data, ReceiptFragmentBeen::class.java))
            }

            override fun onFailure(code: Int, message: String?) {
                mView?.showError(message ?: "")
            }
        })
    }

    fun giveUpTask(recId: String) = changeReceipt("/task/forgiveTask", recId)

    fun deleteRecord(recId: String) = changeReceipt("/task/delTaskRec", recId)

    fun submitReceipt(activity: Activity, recId: String) = changeReceipt("/task/againDoTask", recId)

    /** Opens the chat with the task's publisher about the refused receipt. */
    fun startChat(taskUserId: String, headImgUrl: String?, recId: String, taskId: String) {
        val context = mView?.context ?: return
        val been = CreateImMsgHttpBeen()
        been.chatType = 1
        been.type = 1
        been.userId = "${SessionUtils.getUserInfo2().id}"
        val intent = Intent(context, ChatActivity::class.java)
        intent.putExtra("TargetId", taskUserId)
        intent.putExtra("isSingle", true)
        intent.putExtra("CreateMsg", been)
        context.startActivity(intent)
    }

    /** After the chat about a refused receipt is opened, the list is read again. */
    fun confirmReceipt(recId: String, projectName: String?) {
        mView?.onRefresh()
    }

    private fun changeReceipt(path: String, recId: String) {
        val context = mView?.context ?: return
        HttpClient.getInstance().post(context, path, JSONObject(mapOf<String, Any>("recId" to recId)).toJSONString(),
            object : HttpCallback(context) {
                override fun onSuccess(data: String?) {
                    mView?.onRefresh()
                }

                override fun onFailure(code: Int, message: String?) {
                    mView?.showError(message ?: "")
                }
            })
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }
}
