package storage

/**
 * File path helpers for downloads.
 */
object FileHelper {

    /** The partial file a download writes before it is complete. */
    @JvmStatic
    fun getTempPath(path: String): String = "$path.tmp"
}
