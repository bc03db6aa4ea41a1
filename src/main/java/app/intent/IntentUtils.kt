/*
 * Builds explicit Intents for a target Activity class and copies key/value pairs into them as
 * extras. The typed putExtra overload is picked from each value's runtime type.
 * startActivityWithExtras goes through createIntent, which calls putExtras only when pairs were
 * given. A value of an unhandled type raises AppException, and the Activity is not started.
 */
package app.intent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.ui2.AppException
import java.io.Serializable

object IntentUtils {
    fun startActivityWithExtras(
        ctx: Context,
        activity: Class<*>,
        vararg params: Pair<String, Any?>
    ) {
        // The vararg arrives as an array and is handed as-is to createIntent.
        ctx.startActivity(createIntent(ctx, activity, params))
    }

    fun createIntent(
        ctx: Context,
        clazz: Class<*>,
        params: Array<out Pair<String, Any?>>
    ): Intent {
        val intent = Intent(ctx, clazz)
        // An empty pair array skips putExtras, giving an intent with no extras.
        if (params.isNotEmpty())
            putExtras(intent, params)
        return intent
    }

    /**
     * Branches are tried top to bottom, so the first type that matches picks the overload; e.g. a
     * Bundle matches no earlier branch and reaches the Bundle one.
     */
    fun putExtras(intent: Intent, params: Array<out Pair<String, Any?>>) =
        params.forEach { (key, value) ->
            when (value) {
                // A bare null would make the overload ambiguous, so it is cast to Serializable? to
                // store a null extra under the key.
                null -> intent.putExtra(key, null as Serializable?)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Array<*> -> {
                    // Object arrays are sorted by their runtime element type via isArrayOf; an
                    // array of any other element type, e.g. Array<Int>, throws AppException naming
                    // the key and class.
                    when {
                        value.isArrayOf<CharSequence>() -> intent.putExtra(
                            key,
                            value as Serializable
                        )

                        value.isArrayOf<String>() -> intent.putExtra(
                            key,
                            value as Serializable
                        )

                        value.isArrayOf<Parcelable>() -> intent.putExtra(
                            key,
                            value as Serializable
                        )

                        else -> throw AppException("Intent extra $key has wrong type ${value.javaClass.name}")
                    }
                }

                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                else -> throw AppException("Intent extra $key has wrong type ${value.javaClass.name}")
            }
        }
}
