/*
 * Resolves the public Downloads directory path once, on first use of the object, and offers
 * logging, toast and no-op helpers whose bodies are empty.
 */
package app.helper

import android.content.Context
import android.os.Environment

object AppUtil {
    private val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    // Does nothing.
    fun logMessage(msg: String) {
    }

    // Does nothing.
    fun showToast(context: Context, msg: String) {
    }

    fun noop() {}
}
