package ext

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.AppUtils
import app.ext.AppUtils.getRFcontent
import app.ext.AppUtils.toJsonBody as jsonBody
import app.ext.ClickUtils
import app.ext.IntentExt
import okhttp3.RequestBody

/*
 * The top-level forms the e_life screens import from `ext`; each one is a member of
 * app.ext.AppUtils / ClickUtils / IntentExt under the name its callers use.
 */

/** Click that ignores repeats within a second. */
fun View.setDebouncedClick(block: (View) -> Unit) = ClickUtils.clickWithTrigger(this, action = block)

fun View.onDebouncedClick(block: (View) -> Unit) = setDebouncedClick(block)

fun View.clickNoRepeat(block: (View) -> Unit) = setDebouncedClick(block)

fun View.singleClick(block: (View) -> Unit) = setDebouncedClick(block)

fun View.click(block: (View) -> Unit) = setDebouncedClick(block)

fun View.setOnWidgetClickListener(block: (View) -> Unit) = setDebouncedClick(block)

infix fun View.clickAction(block: (View) -> Unit) = setDebouncedClick(block)

/** Plain click. */
fun View.setClick(block: (View) -> Unit) = setOnClickListener { AppUtils.invokeClick(block, it) }

fun View.onClick(block: (View) -> Unit) = setClick(block)

fun Context.getContextString(res: Int): String = getRFcontent(res)

fun Context.str(res: Int): String = getRFcontent(res)

fun Context.resString(res: Int): String = getRFcontent(res)

fun Fragment.resString(res: Int): String = getRFcontent(res)

fun Fragment.getFragmentString(res: Int): String = getRFcontent(res)

fun formatPrice(price: String?): String = AppUtils.formatPrice(price)

fun String.toJsonBody(): RequestBody = jsonBody()

@JvmName("toJsonBodyOf")
fun toJsonBody(json: String): RequestBody = json.jsonBody()

/** The extra under key, or value when absent; the type of value picks the getter. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Intent.getIntentExtra(key: String, value: T): T? = IntentExt.getIntentExtra(this, key, value) as T?

fun <T : Any> Intent.getExtraValue(key: String, value: T): T? = getIntentExtra(key, value)

fun <T : Any> Intent.getExtra(key: String, value: T): T? = getIntentExtra(key, value)
