/*
 * Sends a task suggestion and uploads its pictures, reporting to a CommonActionView.
 * submitSuggestion rejects an empty reason, copies its five arguments into an
 * AddTaskSuggestionBeen and posts it as JSON; success calls onActionDone. pickAndUploadFile passes
 * the picked file to uploadFile, which either forwards the uploaded file's URL and key to the view
 * or shows a failure dialog.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.helper.FileUploadUtil
import app.helper.PopupHelper
import app.helper.UploadFileUtil
import app.mvp.view.CommonActionView
import app.permission.BasePresenter
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.been.AddTaskSuggestionBeen
import app.http.ApiCallback
import java.io.File

class AddSuggestionPresenter : BasePresenter<CommonActionView>() {

    override fun onAttach() {}

    override fun onDetach() {}

    fun submitSuggestion(taskId: String, recId: String, reason: String, reasonType: String, imgKeys: String) {
        // Only the reason is checked, so empty task ids, record ids or image keys are still
        // posted.
        if (TextUtils.isEmpty(reason)) {
            if (view != null) {
                view!!.showActionError("请填写意见")
            }
            return
        }

        val being = AddTaskSuggestionBeen()
        being.imgKeys = imgKeys
        being.reason = reason
        being.reasonType = reasonType
        being.recId = recId
        being.taskId = taskId

        val loginUtil = HttpClient.getInstance()
        // With a detached view, view?.context hands null to both the post and the callback.
        loginUtil.post(view?.context, "/task/addTaskSuggestion", JSON.toJSONString(being), object : ApiCallback(view?.context) {
            override fun onSuccess(msg: String?) {
                if (view != null) {
                    view!!.onActionDone()
                }
            }

            override fun onOther(data: String?) {

            }
        })
    }

    fun pickAndUploadFile(context: Context, filUrl: String, mActivity: Activity) {
        // uploadFile receives the context that the picker hands back, not the context passed in
        // here.
        FileUploadUtil.pickAndUpload(context, filUrl) { mContext, file ->
            uploadFile(mContext, file, mActivity)
        }
    }

    fun uploadFile(mContext: Context, file: File, mActivity: Activity) {
        // Of the three lambdas, the first forwards the URL and key to the view, the second ignores
        // its message, and the third shows the failure dialog.
        UploadFileUtil.uploadMultiFile(mActivity, file, "1", { fileUrl: String, fileKey: String ->
            if (view != null) {
                view.onActionResult(fileUrl, fileKey)
            }
        }, { msg: String ->

        }, {
            PopupHelper.instance.showFollowDialogSimple(mContext, "图片上传失败，请重新上传") { }
        })
    }
}
