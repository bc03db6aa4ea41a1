/*
 * Sums and deletes the contents of the internal and external cache directories; the external one
 * is skipped when the platform reports none.
 */
package app.helper

import android.content.Context
import java.io.File
import java.util.Locale

/** Size and clearing of the app's cache folders (internal and external), as the settings screens show them. */
object CacheUtils {

    @JvmStatic
    fun getCacheSize(context: Context): String =
        formatSize(cacheDirs(context).sumOf { sizeOf(it) })

    @JvmStatic
    fun clearCache(context: Context) {
        // Only the children are deleted, so the cache directories themselves remain for later
        // writes.
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun sizeOf(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { sizeOf(it) } ?: 0L else file.length()

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024.0
        return when {
            // The steps are binary, and Locale.US keeps a dot as the decimal mark. For example,
            // 1,572,864 bytes is 1536 KB, which prints "1.50MB".
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }
}
