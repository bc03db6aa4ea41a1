package app.upload

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

object AppInstallChecker {

    /**
     * True when a system HTTP proxy is set.
     */
    @JvmStatic
    fun isProxyEnabled(context: Context): Boolean {
        return !TextUtils.isEmpty(System.getProperty("http.proxyHost"))
    }

    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Keeps the content clear of a transparent status bar: the content view gets a top padding
     * of statusBarDp.
     */
    @JvmStatic
    fun adjust(activity: android.app.Activity?, statusBarDp: Float) {
        val content = activity?.findViewById<android.view.View>(android.R.id.content) ?: return
        val top = (statusBarDp * activity.resources.displayMetrics.density).toInt()
        content.setPadding(content.paddingLeft, top, content.paddingRight, content.paddingBottom)
    }
}
