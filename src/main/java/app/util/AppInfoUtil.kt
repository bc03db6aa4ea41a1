package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

/**
 * Device facts sent with the login.
 */
object AppInfoUtil {

    /** The hardware serial; "unknown" when the system withholds it (no phone-state permission). */
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getSerial(context: Context?): String {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
        } catch (e: SecurityException) {
            Build.UNKNOWN
        }
    }
}
