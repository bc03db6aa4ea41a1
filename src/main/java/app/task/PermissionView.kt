package app.task

import android.app.Activity
import com.telsano.xian_job.XianJobApplication
import app.helper.AppSettings
import app.helper.PopupHelper
import permission.PermissionCallback as PermissionListener
import permission.PermissionUtils

/**
 * Storage permission request plus the consent tips that lead the user to
 * the app settings.
 */
interface PermissionView {
    /** Shows a consent tip with [content]; agreeing opens the app settings. */
    fun showTip(activity: Activity, content: String) {
        // Both tip dialogs take the same path on confirm: clear isAndPermissionTipPop, then open
        // the app settings.
        PopupHelper.showFollowDialog(
            activity, content, "同意", "取消", true
        ) { confirmPermissionTip(activity) }
    }

    /** Shows the storage permission tip; agreeing opens the app settings. */
    fun onPermissionDenied(activity: Activity) {
        PopupHelper.showFollowDialog(
            activity,
            "尊敬的用户，为了使任务截图上传、意见反馈图片上传、头像更换、图片保存等功能的正常使用，我们将向您申请<span style='color:#FA5050'>手机储存权限</span>",
            "同意", "取消",
            true
        ) { confirmStorageTip(activity) }
    }

    /**
     * Requests WRITE + READ_EXTERNAL_STORAGE. When all are granted,
     * [grantedResult] gets whether both are held; otherwise the storage
     * tip from [onPermissionDenied] is shown.
     */
    fun checkPermission(activity: Activity, grantedResult: (Boolean) -> Unit) {
        PermissionUtils.with(activity)
            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .permission("android.permission.READ_EXTERNAL_STORAGE")
            .request(object : PermissionListener {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant is handled like a denial, and grantedResult is not called.
                    if (!all) onPermissionDenied(activity)
                    else {
                        // After a full grant both permissions are checked again, and the result of
                        // that check is what grantedResult receives.
                        val granted = PermissionUtils.hasPermissions(
                            activity,
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        grantedResult.invoke(granted)
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // Both branches show the same tip, so "never ask again" gets no separate
                    // handling.
                    if (never) onPermissionDenied(activity)
                    else onPermissionDenied(activity)
                }
            })
    }
}

private fun confirmStorageTip(activity: Activity) {
    // The flag is cleared before the settings screen opens.
    XianJobApplication.isAndPermissionTipPop = false
    AppSettings.openAppSettings(activity)
}

private fun confirmPermissionTip(activity: Activity) {
    XianJobApplication.isAndPermissionTipPop = false
    AppSettings.openAppSettings(activity)
}
