/*
 * Reads typed intent extras and forwards activity starts to IntentUtils.
 */
package app.ext

import android.content.Context
import android.content.Intent
import android.os.Parcelable

object  IntentExt {

    fun getIntentExtra(intent: Intent, key: String, value: Any): Any? {
        // The caller's value is only returned when the key is absent.
        if (!intent.hasExtra(key)) return value
        // The type of value only picks the getter; if the extra is present but has another type,
        // Android's getters return their fixed fallbacks (false, -1, 0.0, 0f), not value, e.g.
        // value 5 with a String extra gives -1.
        return when (value) {
            is String -> intent.getStringExtra(key)
            is Boolean -> intent.getBooleanExtra(key, false)
            is Int -> intent.getIntExtra(key, -1)
            is Double -> intent.getDoubleExtra(key, 0.0)
            is Float -> intent.getFloatExtra(key, 0f)
            else -> intent.getParcelableExtra<Parcelable>(key)
        }
    }

    /** Starts an activity with key/value extras (IntentUtils.startActivityWithExtras). */
    fun startActivityWithExtras(ctx: Context, activity: Class<*>, vararg params: Pair<String, Any?>) =
        app.intent.IntentUtils.startActivityWithExtras(ctx, activity, *params)
}
