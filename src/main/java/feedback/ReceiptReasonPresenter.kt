/*
 * Wraps each receipt action in one HttpClient call and feeds its outcome back to the attached
 * ReceiptReasonView. loadRecord stores the receipt id and reloadData reuses it, so giving up and
 * replying both refresh the detail after code 1. Several calls read their outcome only in
 * onFailure, where code 1 counts as success.
 */
package feedback

import android.app.Activity
import android.content.Context
import app.callback.ReceiptReasonView
import app.helper.UploadFileUtil
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.json.examine.NeedExaminesDataBeen
import com.telsano.xian_job.model.json.im_msg_ingo.ImMsgDataBeen
import java.io.File

/**
 * One submitted receipt seen by its worker (ReceiptReasonActivity): its detail
 * (/task/taskRecDetail), an appeal against the refusal (/task/appealRec), a reply with a photo
 * (/file/multiUpload, /task/replyExamine), giving the task up (/task/forgiveTask) and the group
 * chat about it (/im/createImMsg).
 */
class ReceiptReasonPresenter : BasePresenter<ReceiptReasonView>() {
    /**
     * Set only by loadRecord, even when no view is attached; null until then.
     */
    private var recId: String? = null

    fun loadRecord(recId: String?) {
        this.recId = recId
        // The id is stored before this check, so a later reloadData still targets it.
        val context = view?.context ?: return
        HttpClient.getInstance().get(context, "/task/taskRecDetail", JSONObject(mapOf<String, Any?>("recId" to recId)).toJSONString(),
            object : HttpCallback(context) {
                override fun onData(data: String?) {
                    // A body that parses to null leaves the view unchanged.
                    val been = JSON.parseObject(data, NeedExaminesDataBeen::class.java) ?: return
                    view?.showExamineDetail(been)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // Code 1 on this path shows no toast.
                    if (code != 1) view?.onToast(msg ?: "")
                }
            })
    }

    /** Reads the receipt shown again. */
    fun reloadData() = loadRecord(recId)

    fun submitAppeal(recId: String) {
        val context = view?.context ?: return
        HttpClient.getInstance().post(context, "/task/appealRec", JSONObject(mapOf<String, Any>("recId" to recId)).toJSONString(),
            object : HttpCallback(context) {
                override fun onFailure(code: Int, msg: String?) {
                    view?.onToast(msg ?: "")
                    // Every outcome reaches the view here: the message as a toast, and success as
                    // code 1.
                    view?.onAppealResult(msg ?: "", code == 1)
                }
            })
    }

    fun giveUpTask(recId: String) {
        val context = view?.context ?: return
        HttpClient.getInstance().post(context, "/task/forgiveTask", JSONObject(mapOf<String, Any>("recId" to recId)).toJSONString(),
            object : HttpCallback(context) {
                override fun onFailure(code: Int, msg: String?) {
                    view?.onToast(msg ?: "")
                    // Only code 1 reloads, and the reload goes through the stored id rather than
                    // this recId argument.
                    if (code == 1) reloadData()
                }
            })
    }

    /** Uploads the chosen photo; its key and address go back into the reply popup. */
    fun uploadImage(activity: Activity, path: String, receiptView: ReceiptReasonView) {
        // Callbacks go to the receiptView argument, not to the attached view.
        UploadFileUtil.uploadMultiFile(activity, File(path), "1",
            { url, key -> receiptView.updateReplyPop(key, url) },
            { msg -> receiptView.onToast(msg) },
            { receiptView.onToast("上传失败") })
    }

    fun submitReply(recId: String, content: String, imagePath: List<String>) {
        val context = view?.context ?: return
        val params = JSONObject(true)
        params["recId"] = recId
        params["content"] = content
        // Image keys are joined with commas, so ["a", "b"] becomes "a,b"; an empty list sends an
        // empty string.
        params["imgsKeys"] = imagePath.joinToString(",")
        HttpClient.getInstance().post(context, "/task/replyExamine", params.toJSONString(), object : HttpCallback(context) {
            override fun onFailure(code: Int, msg: String?) {
                view?.onToast(msg ?: "")
                // Same rule as giving up: the toast always shows, and only code 1 reloads.
                if (code == 1) reloadData()
            }
        })
    }

    /** The message button: a one-to-one chat with the task's publisher. */
    fun openMessage(context: Context, taskUserId: String?) {
        // Both chat methods ignore context and taskUserId and call the view with 0.
        view?.openChatOrCreate(0)
    }

    /** With the customer-service id known: the group chat with the publisher and customer service. */
    fun openCustomerChat(context: Context, taskUserId: String?) {
        view?.openChatOrCreate(0)
    }

    fun createImMsg(been: CreateImMsgHttpBeen) {
        val context = view?.context ?: return
        // The whole bean is serialized as the JSON body.
        HttpClient.getInstance().post(context, "/im/createImMsg", JSON.toJSONString(been), object : HttpCallback(context) {
            override fun onData(data: String?) {
                val msg = JSON.parseObject(data, ImMsgDataBeen::class.java) ?: return
                // A parsed message is handed to the view with true; a null parse sends nothing.
                view?.onImMsgSent(true, msg)
            }

            override fun onFailure(code: Int, msg: String?) {
                if (code != 1) view?.onToast(msg ?: "")
            }
        })
    }
}
