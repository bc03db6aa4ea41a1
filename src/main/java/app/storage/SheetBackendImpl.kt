/*
 * Stores string values by key in private shared preferences; query and save delegate to read and
 * write, and query turns a missing key's null into an empty string.
 */
package app.storage

import android.content.Context

/**
 * Keeps the rows in the application's "params" preferences file.
 */
class SheetBackendImpl(context: Context) : SheetBackend {
    private val prefs = context.getSharedPreferences("params", Context.MODE_PRIVATE)

    override fun query(key: String): String = read(key) ?: ""

    override fun save(key: String, value: String) = write(key, value)

    override fun read(key: String): String? = prefs.getString(key, null)

    override fun write(key: String, value: String) {
        // apply commits in the background, so later reads see the value at once even before it
        // reaches disk.
        prefs.edit().putString(key, value).apply()
    }
}
