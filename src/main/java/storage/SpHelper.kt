package storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The programs' key-value settings, kept in one SharedPreferences file of the running application.
 * Reached as SpHelper.instance, instance(), getInstance(), sp(), prefs(), getStore(), getPreferences(),
 * getSp() or mmkv; the mmkv forms use the encode/decode names.
 */
class SpHelper private constructor() {

    private val prefs: SharedPreferences by lazy {
        currentApplication().getSharedPreferences("sp_helper", Context.MODE_PRIVATE)
    }

    fun getString(key: String, defaultValue: String? = null): String? = prefs.getString(key, defaultValue)

    fun get(key: String, defaultValue: String? = null): String? = getString(key, defaultValue)

    fun readString(key: String): String? = getString(key)

    fun decodeString(key: String, defaultValue: String? = null): String? = getString(key, defaultValue)

    fun putString(key: String, value: String?): SpHelper {
        prefs.edit().putString(key, value).apply()
        return this
    }

    fun put(key: String, value: String?): SpHelper = putString(key, value)

    fun encode(key: String, value: String?): Boolean {
        putString(key, value)
        return true
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean): SpHelper {
        prefs.edit().putBoolean(key, value).apply()
        return this
    }

    fun encode(key: String, value: Boolean): Boolean {
        putBoolean(key, value)
        return true
    }

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int = 0): Int = getInt(key, defaultValue)

    fun putInt(key: String, value: Int): SpHelper {
        prefs.edit().putInt(key, value).apply()
        return this
    }

    /** Empties the store (sign-out). */
    fun clear() {
        prefs.edit().clear().apply()
    }

    fun encode(key: String, value: Int): Boolean {
        putInt(key, value)
        return true
    }

    companion object {
        @JvmField
        val instance = SpHelper()

        fun instance(): SpHelper = instance

        fun getInstance(): SpHelper = instance

        fun sp(): SpHelper = instance

        fun getSp(): SpHelper = instance

        fun prefs(): SpHelper = instance

        fun getPreferences(): SpHelper = instance

        fun getStore(): SpHelper = instance

        val mmkv: SpHelper
            get() = instance

        fun mmkv(): SpHelper = instance

        /**
         * The running application, read as the framework holds it, so no caller has to pass a context.
         */
        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
