package app.util

import android.util.Log

/**
 * Debug log of the web screens.
 */
object Logger {
    private const val TAG = "XianJob"

    @JvmStatic
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
