package app.upload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.util.UUID

/**
 * Device ids sent with sign-in and signing. The device id is ANDROID_ID, or an id made once and kept
 * when the system gives none; the IMEI falls back to it where the system no longer hands it out.
 */
object DeviceInfoUtil {
    private const val PREFS = "device_info"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?): String {
        context ?: return ""
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!TextUtils.isEmpty(androidId)) {
            return androidId
        }
        var id = prefs(context).getString("deviceId", null)
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString()
            prefs(context).edit().putString("deviceId", id).apply()
        }
        return id!!
    }

    @JvmStatic
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getImei(context: Context?): String {
        context ?: return ""
        val imei = try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else tm.deviceId
        } catch (e: SecurityException) {
            null
        }
        return if (TextUtils.isEmpty(imei)) getDeviceId(context) else imei!!
    }

    /**
     * Before Android 10 the device id, from then on the advertising id the caller read.
     */
    @JvmStatic
    fun getDeviceIdOrIds(context: Context, ids: String?): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) getDeviceId(context) else ids ?: ""
    }

    /**
     * The risk-check token sent with sign-in; without that SDK the device id stands for it.
     */
    @JvmStatic
    fun getToken(context: Context?): String = getDeviceId(context)

    @JvmStatic
    fun saveUuid(uuid: String, context: Context?) {
        context ?: return
        prefs(context).edit().putString("uuid", uuid).apply()
    }

    @JvmStatic
    fun getStoredUuid(context: Context?): String {
        context ?: return ""
        return prefs(context).getString("uuid", "") ?: ""
    }

    /**
     * The stored uuid; one is made and kept on first use.
     */
    @JvmStatic
    fun getUuid(context: Context?): String {
        context ?: return ""
        var uuid = getStoredUuid(context)
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString()
            saveUuid(uuid, context)
        }
        return uuid
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getLocalMac(context: Context): String {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifi?.connectionInfo?.macAddress ?: ""
    }

    /**
     * Dark status-bar icons, for a screen drawn under a transparent status bar.
     */
    @JvmStatic
    fun setup(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun getScreenWidth(activity: Activity?): Int {
        return activity?.resources?.displayMetrics?.widthPixels ?: 0
    }

    /**
     * The channel the build names in the manifest meta-data "CHANNEL"; empty when none.
     */
    @JvmStatic
    fun getAppChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, android.content.pm.PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }
}
