/*
 * Sends a web-page share to QQ through a QqShareView, which supplies the title, summary, link,
 * listener and API object. registerQqListener must run first, because both share methods return
 * silently when the view has no listener or no qqShareApi. Each share method checks that QQ is
 * installed and fills a Bundle with the view's text, using an empty string in place of null. It
 * then adds a fixed image URL, either as a single string or as a one-item list.
 */
package share

import android.app.Activity
import android.os.Bundle
import app.helper.PermissionChecker
import app.helper.ToastHelper
import logging.Logger
import qqsdk.QqShareListener
import qqsdk.QqUiError

object QqShareHelper {

    fun registerQqListener(view: QqShareView) {
        view.qqListener = object : QqShareListener {
            override fun onComplete(response: Any?) {
                Logger.log("提交 = " + response)
                view.onQqResult(response)
            }
            override fun onCancel() {
                view.showQqMessage("取消分享")
            }
            override fun onError(e: QqUiError) {
            }
        }
    }

    /**
     * 分享到QQ
     */
    fun shareToQq(view: QqShareView, activity: Activity) {
        // The install check runs before the listener and API checks, so a missing client shows a
        // toast even when nothing could have been sent anyway.
        if (!PermissionChecker.isQqInstalled(activity)) {
            ToastHelper.instance.showToastThrottled(activity, "您还未安装QQ客户端呢")
            return
        }
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", view.getShareTitle()?:"")
        params.putString("summary", view.getShareSummary()?:"")
        params.putString("targetUrl", view.getShareTargetUrl()?:"")
        params.putString("imageUrl", "https://img.example/system/893ccf8b6ca14e91b1f776d439cbe36c.png")

        if (view.qqListener == null)
            return
        val qq = view.qqShareApi ?: return

        qq.sendToQq(activity, params, view.qqListener)
    }

    /**
     * 分享网页，图片以列表形式传入
     */
    fun shareToQqWithImages(view: QqShareView, activity: Activity) {
        if (!PermissionChecker.isQqInstalled(activity)) {
            ToastHelper.instance.showToastThrottled(activity, "您还未安装QQ客户端呢")
            return
        }
        val params = Bundle()
        params.putInt("req_type", 1)
        params.putString("title", view.getShareTitle()?:"")
        params.putString("summary", view.getShareSummary()?:"")
        params.putString("targetUrl", view.getShareTargetUrl()?:"")
        val list = ArrayList<String>()
        list.add("https://img.example/system/893ccf8b6ca14e91b1f776d439cbe36c.png")
        // This method stores the image as a string list under the same key that shareToQq fills
        // with a plain string.
        params.putStringArrayList("imageUrl", list)

        if (view.qqListener == null)
            return
        val qq = view.qqShareApi ?: return
        qq.sendToQqWithImages(activity, params, view.qqListener)
    }

}
