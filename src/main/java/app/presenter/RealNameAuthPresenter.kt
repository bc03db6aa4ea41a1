/*
 * Drives real-name verification for a RealNameView. fetchRealName loads the saved identity data,
 * and uploadHeadImage sends a photo, compressing it first when it exceeds
 * FileUploadUtil.sizeLimit, then reports the returned url and key through onRealNameSubmitted.
 * validRealName and changeRealName check name, ID number and head key locally before submitting
 * them to different endpoints. Each network method returns early without a view or context, and
 * every result or error reaches the view through its show methods.
 */
package app.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.helper.FileUploadUtil
import app.helper.PopupHelper
import app.helper.RequestParams
import app.helper.UploadFileUtil
import app.http.HttpCallback
import app.http.HttpClient
import app.http.ApiCallback
import app.mvp.view.RealNameView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.telsano.xian_job.model.json.GetUserRealNameBeen
import com.telsano.xian_job.model.json.ValidRealNameBeen
import com.telsano.xian_job.widget.pop.RealNameAuthExplainPop
import java.io.File

class RealNameAuthPresenter : BasePresenter<RealNameView>() {

    /**
     * 加载用户实名信息
     */
    fun fetchRealName() {
        if (mView == null || mView.context == null) {
            return
        }
        HttpClient.instance.request(mView.context,
                "/user/getUserRealName", "",
                object : HttpCallback(mView.context) {
                    // Failures with code 1 or an empty message are not shown; every other failure
                    // message goes to showRealNameError.
                    override fun onFailure(code: Int, msg: String) {
                        if (code != 1 && !TextUtils.isEmpty(msg)) {
                            mView.showRealNameError(msg)
                        }
                    }

                    override fun onData(data: String) {
                        // The context can be gone by the time the reply arrives, and then the
                        // reply is neither parsed nor shown.
                        if (mView.context == null) return
                        val beans = JSON.parseObject(data, GetUserRealNameBeen::class.java)
                        mView.showUserRealName(beans)
                    }

                })
    }

    /**
     * 上传图片，超过大小限制时先压缩
     */
    fun uploadHeadImage(
        context: Context,
        filUrl: File,
        mActivity: Activity
    ) {
        if (mView == null || mView.context == null) {
            return
        }

        // Example: a file one byte over sizeLimit goes through FileUploadUtil.compress, whose
        // callback uploads the compressed file with the context it supplies; a file at or under
        // the limit is uploaded unchanged.
        if (filUrl.length() > FileUploadUtil.sizeLimit) {
            FileUploadUtil.compress(context, filUrl) { context, file ->
                uploadFile(context, file, mActivity)
            }
        } else {
            uploadFile(context, filUrl, mActivity)
        }
    }

    /**
     * 实名/身份验证
     */
    fun validRealName(headKey: String, name: String, sfz: String, uploadType: Int) {
        if (mView == null || mView.context == null) {
            return
        }
        // Checks run in the order name, ID number, head key, and the first empty one shows its
        // error and stops the submission, so at most one error appears per call.
        if (TextUtils.isEmpty(name)) {
            mView?.showRealNameError("\u8bf7\u8f93\u5165\u7528\u6237\u540d")
            return
        }
        if (TextUtils.isEmpty(sfz)) {
            mView?.showRealNameError("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7\u7801")
            return
        }

        // An empty headKey blocks the request only when uploadType is 2. Example: uploadType 1
        // with an empty key still submits.
        if (TextUtils.isEmpty(headKey)) {
            if (uploadType == 2) {
                mView?.showRealNameError("\u8bf7\u4e0a\u4f20\u5934\u50cf")
                return
            }
        }

        val paramsStr = RequestParams.realNameParams(headKey, sfz, name, uploadType)

        // Both onData and onSuccess end in showRealNameValid, onSuccess with a new empty
        // ValidRealNameBeen, so the view receives a bean whether or not the reply carries data.
        HttpClient.instance.submit(
                mView.context,
                "/user/validRealName",
                paramsStr,
                object : HttpCallback(mView.context) {
                    override fun onFailure(code: Int, msg: String) {
                        if (code != 1 && !TextUtils.isEmpty(msg)) {
                            mView.showRealNameError(msg)
                        }
                    }

                    override fun onData(data: String) {
                        if (mView.context == null) return
                        val beans = JSON.parseObject(data, ValidRealNameBeen::class.java)
                        mView?.showRealNameValid(beans)
                    }

                    override fun onSuccess(msg: String?) {
                        mView?.showRealNameValid(ValidRealNameBeen())
                    }
                })

    }

    /**
     * 实名/身份重新验证
     */
    fun changeRealName(headKey: String, name: String, sfz: String, uploadType: Int) {
        if (mView == null || mView.context == null) {
            return
        }
        if (TextUtils.isEmpty(name)) {
            mView?.showRealNameError("\u8bf7\u8f93\u5165\u7528\u6237\u540d")
            return
        }
        if (TextUtils.isEmpty(sfz)) {
            mView?.showRealNameError("\u8bf7\u8f93\u5165\u8eab\u4efd\u8bc1\u53f7\u7801")
            return
        }

        // Same order of checks and the same uploadType 2 rule as validRealName, but with its own
        // missing-photo message, posting to "/user/changeRealName2" through an ApiCallback.
        if (TextUtils.isEmpty(headKey)) {
            if (uploadType == 2) {
                mView?.showRealNameError("\u8bf7\u91c7\u96c6\u60a8\u7684\u5934\u50cf")
                return
            }
        }

        val paramsStr = RequestParams.realNameParams(headKey, sfz, name, uploadType)

        HttpClient.instance.submit(
                mView.context,
                "/user/changeRealName2",
                paramsStr,
                object : ApiCallback(mView.context) {
                    override fun onFailure(code: Int, msg: String) {
                        if (code != 1 && !TextUtils.isEmpty(msg)) {
                            mView.showRealNameError(msg)
                        }
                    }

                    override fun onSuccess(msg: String?) {
                        mView?.showRealNameValid(ValidRealNameBeen())
                    }

                    // Like validRealName, a data reply is parsed only while the view's context
                    // still exists.
                    override fun onData(msg: String) {
                        if (mView.context == null) return
                        val beans = JSON.parseObject(msg, ValidRealNameBeen::class.java)
                        mView?.showRealNameValid(beans)
                    }
                })

    }

    /**
     * 显示实名认证说明弹窗
     */
    fun showExplainPop() {
        (XPopup.Builder(mView.context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(RealNameAuthExplainPop(mView.context)) as RealNameAuthExplainPop).show()
    }

    /**
     * Uploads through UploadFileUtil.uploadMultiFile with type "1" and the given activity. The
     * first callback passes url and key to the view, the second does nothing, and the third opens
     * a simple follow dialog with a fixed message on mContext, not on the view's context.
     */
    fun uploadFile(
        mContext: Context,
        file: File,
        mActivity: Activity
    ) {
        if (mView == null || mView.context == null) {
            return
        }

        UploadFileUtil.uploadMultiFile(mActivity, file, "1", { url, key ->
            mView?.onRealNameSubmitted(url, key)
        }, { }, {
            PopupHelper.showFollowDialogSimple(mContext, "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20"
            ) { }
        })
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
