package chatkit

import android.app.Activity
import android.content.Intent
import java.io.File

/**
 * Hands each picked path to the callback as a File. The picker's result intent, when there is one,
 * says whether the originals were chosen ("isOriginal").
 */
object FilePickerUtil {

    /** The screen whose files handleFiles is handing on, while it does. */
    var activity: Activity? = null
        private set

    interface Callback {
        fun onFileSelected(file: File, isOriginal: Boolean)
    }

    fun handleFiles(activity: Activity, intent: Intent?, images: List<String>, callback: Callback) {
        val isOriginal = intent?.getBooleanExtra("isOriginal", false) ?: false
        this.activity = activity
        for (path in images) {
            callback.onFileSelected(File(path), isOriginal)
        }
        this.activity = null
    }
}
