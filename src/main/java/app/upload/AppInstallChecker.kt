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
}
