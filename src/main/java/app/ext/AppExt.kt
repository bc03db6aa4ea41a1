/*
 * Click and resource helpers for screens, each passing its call through to AppUtils, ClickUtils or
 * IntentExt. Several names lead to the same call.
 */
package app.ext

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.AppUtils.getRFcontent
import app.ext.AppUtils.toJsonBody as jsonBody
import okhttp3.RequestBody

/*
 * The top-level forms the screens import from `app.ext`; each one is a member of
 * AppUtils / ClickUtils / IntentExt under the name its callers use.
 */

fun View.setDebouncedClick(block: (View) -> Unit) = ClickUtils.clickWithTrigger(this, action = block)

/**
 * Same debounced click as setDebouncedClick.
 */
fun View.debouncedClick(block: (View) -> Unit) = setDebouncedClick(block)

fun View.click(block: (View) -> Unit) = setDebouncedClick(block)

/**
 * A plain listener with no debounce, which hands the click to AppUtils.invokeClick.
 */
fun View.setClick(block: (View) -> Unit) = setOnClickListener { AppUtils.invokeClick(block, it) }

fun Context.getContextString(res: Int): String = getRFcontent(res)

/**
 * The extension above compiles to the same JVM signature (Context, int), so this one needs its own
 * JVM name.
 */
@JvmName("getContextStringOf")
fun getContextString(context: Context, res: Int): String = context.getRFcontent(res)

fun Context.contextString(res: Int): String = getRFcontent(res)

fun Fragment.resString(res: Int): String = getRFcontent(res)

fun Fragment.getFragmentString(res: Int): String = getRFcontent(res)

fun Fragment.getResString(res: Int): String = getRFcontent(res)

fun toJsonBody(json: String): RequestBody = json.jsonBody()

fun Intent.getIntentExtra(key: String, value: Any): Any? = IntentExt.getIntentExtra(this, key, value)

/**
 * Same reason: the Intent extension has the same JVM signature.
 */
@JvmName("getIntentExtraOf")
fun getIntentExtra(intent: Intent, key: String, defaultVal: Any): Any? = IntentExt.getIntentExtra(intent, key, defaultVal)
