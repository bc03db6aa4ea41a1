/*
 * Formats second counts as mm:ss and compares epoch-second strings with the current time.
 */
package store.cart

import android.text.TextUtils

object TimeFormatUtil {
    fun formatDuration(endTime: Int): String {
        if (endTime == 0) return "00:00"
        // For example, 125 seconds gives 2 and 5, so the result is "02:05"; 3600 gives "60:00"
        // because minutes are not carried into hours.
        val minute = endTime / 60
        val second = endTime % 60
        if (minute < 0) return "00:00"
        val minuteText = if (minute < 10) "0$minute" else minute.toString()
        val secondText = if (second < 10) "0$second" else second.toString()
        // Negative input ends here: -5 gives minute 0 and second -5, since Kotlin division
        // truncates toward zero, so "00:00" is returned.
        if (second < 0) return "00:00"
        return "$minuteText:$secondText"
    }

    fun isValid(time: String): Boolean {
        if (TextUtils.isEmpty(time)) {
            return false
        }
        if (time == "0") return false
        // time is read as epoch seconds and compared with the current time in seconds, and a
        // non-numeric string makes toLong throw NumberFormatException.
        return time.toLong() >= System.currentTimeMillis() / 1000
    }

    fun isExpired(time: String): Boolean {
        if (TextUtils.isEmpty(time)) {
            return true
        }
        // A value of "0" or any past second counts as expired.
        return System.currentTimeMillis() / 1000 >= time.toLong()
    }
}
