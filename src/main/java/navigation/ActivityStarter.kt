package navigation

import android.content.Context
import app.intent.IntentUtils

/** Starts an activity with key/value extras, as IntentUtils.startActivityWithExtras does. */
fun Context.startActivityWithExtras(activity: Class<*>, vararg params: Pair<String, Any?>) =
    IntentUtils.startActivityWithExtras(this, activity, *params)
