/*
 * Answers yes-or-no questions about the device and the running app: whether given runtime
 * permissions are granted and whether a package is installed, plus hiding the soft keyboard. Every
 * check asks the system again on each call. Nothing is cached or shared between methods, so they
 * can be called in any order. Some checks use ContextCompat and compare against
 * PERMISSION_GRANTED. Others pass several permissions at once to AndPermission.hasPermissions.
 */
package app.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.yanzhenjie.permission.AndPermission

/**
 * 权限检查工具类，集中管理应用中所有权限检查逻辑
 */
object PermissionChecker {

    /** 检查录音权限 */
    fun hasAudioPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    /** 检查存储权限 */
    fun hasStoragePermission(context: Context): Boolean =
        AndPermission.hasPermissions(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    /** 检查手机状态权限 */
    fun hasPhoneStatePermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    /** 检查摄像头、手机状态和存储权限 */
    fun hasCameraPhoneStoragePermissions(context: Context): Boolean {
        // All three permissions are queried before any comparison, and the result is true only if
        // every one is granted. For example, a denied camera permission with phone state and
        // storage granted still gives false. For storage, only the write permission is checked
        // here.
        val cameraPermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA)
        val phoneStatePermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.READ_PHONE_STATE)
        val storagePermission = ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return cameraPermission == PackageManager.PERMISSION_GRANTED &&
            phoneStatePermission == PackageManager.PERMISSION_GRANTED &&
            storagePermission == PackageManager.PERMISSION_GRANTED
    }

    /** 检查电话和应用列表权限 */
    fun hasPhoneAndAppsPermission(context: Context): Boolean =
        AndPermission.hasPermissions(
            context,
            Manifest.permission.READ_PHONE_STATE,
            "com.android.permission.GET_INSTALLED_APPS"
        )

    /** 隐藏键盘 */
    fun hideKeyboard(activity: Activity?) {
        // A null activity makes the call do nothing rather than throw.
        if (activity != null) {
            val inputMethodManager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The hide request is only attempted while the input method manager reports itself
            // active.
            if (inputMethodManager.isActive) {
                // With no focused view there is nothing to hide.
                activity.currentFocus?.let {
                    inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }

    /** 判断是否安装了指定包名的应用 */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // Flags 0 asks for basic package info only. The whole list is then scanned linearly, so
        // the cost grows with the number of installed packages.
        val packageInfos =
            context.packageManager.getInstalledPackages(0)
        var index = 0
        val size = packageInfos.size
        while (index < size) {
            // The comparison is an exact, case-sensitive string match. index++ advances after
            // reading, so each entry is compared once, and the loop returns at the first match: a
            // match at position 3 stops after four comparisons.
            if (packageInfos[index++].packageName == packageName) {
                return true
            }
        }
        // Reached when no entry matched, including when the installed list is empty.
        return false
    }

    /** 判断是否安装了微信 */
    fun isWeChatInstalled(context: Context): Boolean =
        isPackageInstalled(context, "com.tencent.mm")

    /** 判断是否安装了QQ */
    fun isQqInstalled(context: Context): Boolean =
        isPackageInstalled(context, "com.tencent.mobileqq")
}
