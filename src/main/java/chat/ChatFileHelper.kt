package chat

import android.content.Context
import java.io.File

/**
 * Keeps a copy of a file sent in a chat under the app's cache ("chat" folder), so the message can
 * still show it after the original is moved or deleted.
 */
object ChatFileHelper {

    @JvmStatic
    fun saveFile(context: Context, file: File, callback: FileSaveCallback) {
        val dir = File(context.cacheDir, "chat")
        dir.mkdirs()
        val saved = file.copyTo(File(dir, file.name), true)
        callback.onFileSaved(saved)
    }
}
