package app.helper

import android.content.Context
import java.io.File

/**
 * Readies picked local images for sending: each path is compressed by app.upload.ImagePicker and
 * handed to the callback (isOriginal false: the compressed copy).
 */
object ImagePicker {

    interface Callback {
        fun onPicked(file: File, isOriginal: Boolean)
    }

    @JvmStatic
    fun pick(context: Context, paths: List<String>, callback: Callback) {
        paths.forEach { path ->
            app.upload.ImagePicker.pick(context, path) { _, file -> if (file != null) callback.onPicked(file, false) }
        }
    }
}
