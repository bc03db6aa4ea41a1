package storage

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import app.upload.DeviceInfoUtil
import com.calleno.base.app.BaseApplication

/**
 * Device facts the e_life screens read: the device id, installed apps, screen width and dp sizes,
 * and whether the splash is due again (the app came back after some time in the background).
 */
class DeviceInfo private constructor() : Application.ActivityLifecycleCallbacks {

    // Created from a resumed activity, so one activity is already started.
    private var started = 1
    private var backgroundSince = 0L
    private var splashDue = false

    init {
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(this)
    }

    /** True once after the app returned from at least [SPLASH_AFTER_MS] in the background. */
    fun shouldShowSplash(): Boolean {
        val due = splashDue
        splashDue = false
        return due
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0 && backgroundSince > 0
            && SystemClock.elapsedRealtime() - backgroundSince >= SPLASH_AFTER_MS) {
            splashDue = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val SPLASH_AFTER_MS = 30_000L

        @JvmStatic
        val instance: DeviceInfo by lazy { DeviceInfo() }

        @JvmStatic
        fun getDeviceId(context: Context?): String = DeviceInfoUtil.getDeviceId(context)

        @JvmStatic
        fun isAppInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

        @JvmStatic
        fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun screenWidth(context: Context): Int = getScreenWidth(context)
    }
}
