package storage

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Turns a picked content URI into a file path: the media store's own path when it has one,
 * otherwise a copy of the content in the cache folder.
 */
object UriPathResolver {

    @JvmStatic
    fun getPath(uri: Uri, context: Context): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path ?: ""
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
            val col = c.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (col >= 0 && c.moveToFirst()) {
                val path = c.getString(col)
                if (!path.isNullOrEmpty() && File(path).exists()) return path
            }
        }
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        val out = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked_${System.currentTimeMillis()}")
        input.use { i -> out.outputStream().use { i.copyTo(it) } }
        return out.absolutePath
    }

    @JvmStatic
    fun resolvePath(uri: Uri, context: Context): String = getPath(uri, context)
}
