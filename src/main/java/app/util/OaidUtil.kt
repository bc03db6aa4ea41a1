package app.util

import android.content.Context
import storage.SpHelper

/** The device's OAID as the splash stored it ("OaidValue"); empty until then. */
object OaidUtil {
    @JvmStatic
    fun getOaid(context: Context?): String = SpHelper.getInstance().getString("OaidValue") ?: ""
}
