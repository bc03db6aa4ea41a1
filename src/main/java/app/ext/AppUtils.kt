/*
 * Collects app-wide helpers for price text, OkHttp JSON bodies, text checks, click wiring, string
 * resources and the version code. Most helpers come in pairs: a Kotlin extension and a plain
 * function with its own JvmName that just forwards to it, so Java callers get a static-style name.
 */
package app.ext

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.storage.StoreBase
import com.calleno.base.app.BaseApplication
import java.text.DecimalFormat
import okhttp3.MediaType
import okhttp3.RequestBody

object  AppUtils {

    fun formatPrice(price: String?): String {
        // Null and empty input both give "0.00", which differs from the zero spellings below.
        if (TextUtils.isEmpty(price)) {
            return "0.00"
        }
        // Only these four exact spellings map to "--"; "0.000" is not among them and formats to
        // "0.00".
        if (price.equals("0.00") || price.equals("0") || price.equals("0.0") || price.equals("0.")) {
            return "--"
        }
        return try {
            // Rounds to two decimals and keeps at least one integer digit, e.g. "12.5" gives
            // "12.50" and ".5" gives "0.50".
            DecimalFormat("#0.00").format(price!!.toDouble())
        } catch (e: Exception) {
            // Non-numeric text such as "abc" is returned unchanged.
            price.toString()
        }
    }

    /**
     * Each read fetches the store from the application singleton again; nothing is cached here.
     */
    val ParamsDB: StoreBase
        get() = BaseApplication.getInstance().paramsDB

    fun String.toJsonBody(): RequestBody {
        // Uses the OkHttp 3 API, which takes the media type first and the content second.
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        return RequestBody.create(mediaType, this)
    }

    @JvmName("toJsonBodyOf")
    fun toJsonBody(json: String): RequestBody = json.toJsonBody()

    fun String?.isValidText(): Boolean {
        val s = this ?: return false
        // The literal text "null" counts as invalid, as it does in orDefaultText.
        return !TextUtils.isEmpty(s) && s != "null"
    }

    fun View.setDebouncedClick(method: (View) -> Unit) {
        // Uses clickWithTrigger's default interval of 1000 ms.
        ClickUtils.clickWithTrigger(this, action = method)
    }

    fun View.setClick(method: (View) -> Unit) {
        // No debounce: every click reaches method.
        setOnClickListener { invokeClick(method, it) }
    }

    @JvmName("setDebouncedClickOn")
    fun setDebouncedClick(view: View, action: (View) -> Unit) = view.setDebouncedClick(action)

    @JvmName("setClickOn")
    fun setClick(view: View, method: (View) -> Unit) = view.setClick(method)

    fun invokeClick(method: (View) -> Unit, view: View) {
        method.invoke(view)
    }

    fun Context.getRFcontent(res: Int): String = resources.getString(res)

    fun Fragment.getRFcontent(res: Int): String = resources.getString(res)

    /**
     * A null context throws NullPointerException here.
     */
    fun getContextString(context: Context?, res: Int): String = context!!.getRFcontent(res)

    fun getFragmentString(fragment: Fragment, res: Int): String = fragment.getRFcontent(res)

    /**
     * The running application's version code.
     */
    fun getAppVersionCode(): Long {
        val context = BaseApplication.getInstance()
        // PackageInfoCompat gives the version code as a Long on every API level.
        return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(
            context.packageManager.getPackageInfo(context.packageName, 0))
    }

    fun String?.orDefaultText(): String =
        if (isNullOrEmpty() || this == "null") "暂无信息" else this

    @JvmName("orDefaultTextOf")
    fun orDefaultText(text: String?): String = text.orDefaultText()
}
