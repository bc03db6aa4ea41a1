/*
 * Lets an implementing screen share to QQ. It holds the listener and API object that QqShareHelper
 * reads, and it receives the results and cancel messages sent back by the listener that
 * resetQqShare installs.
 */
package share

import android.app.Activity
import qqsdk.QqShareApi
import qqsdk.QqShareListener

interface QqShareView : ShareContentSource {
    var qqListener: QqShareListener?
    val qqShareApi: QqShareApi?

    /**
     * 分享到QQ
     */
    fun shareQqApp(activity: Activity) {
        QqShareHelper.shareToQq(this, activity)
    }
    /**
     * QQ空间分享
     */
    fun shareQqZone(activity: Activity) {
        QqShareHelper.shareToQqWithImages(this, activity)
    }
    fun onQqResult(response: Any?)
    fun showQqMessage(message: String)
    /**
     * 重新设置QQ分享回调
     */
    fun resetQqShare() {
        QqShareHelper.registerQqListener(this)
    }
}
