package app.file

import android.content.Context
import java.io.File

/**
 * Receives the local file that a picked path or URL resolved to.
 */
fun interface FileSelectCallback {
    fun onFileSelected(context: Context, file: File)
}
