/*
 * Stores boolean flags in the inherited store as "1" or "0" strings; with no store, writes are
 * skipped and reads return false.
 */
package app.settings

import android.content.Context
import android.text.TextUtils
import app.storage.SheetStore

/**
 * 布尔标志的持久化存储（用 1/0 字符串存）。
 */
abstract class FlagStore(context: Context) : SheetStore(context) {

    open fun getFlag(key: String): Boolean {
        val stored = store?.read(key)
        return !TextUtils.isEmpty(stored) && stored == "1"
    }

    override fun putBoolean(key: String, value: Boolean) {
        if (store == null) return
        store!!.write(key, if (value) "1" else "0")
    }
}
