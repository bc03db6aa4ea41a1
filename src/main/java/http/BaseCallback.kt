package http

import android.content.Context
import android.widget.Toast
import com.alibaba.fastjson.JSON
import okhttp3.ResponseBody

/**
 * Base of the Retrofit callbacks (net.BaseApiCallback, net.SimpleApiCallback). RequestHelper sets
 * context, calls onStart, then onResponse with the reply body or onFailure with the error.
 */
abstract class BaseCallback {

    var context: Context? = null

    open fun onStart() {}

    @Throws(Exception::class)
    abstract fun onResponse(body: ResponseBody)

    abstract fun onFailure(e: Throwable, errorShowType: Boolean)

    /** A reply sent as a JSON string literal ("{\"code\":...}") is unquoted; any other text is returned as it is. */
    fun unwrapJson(strJson: String): String {
        val text = strJson.trim()
        return if (text.startsWith("\"")) JSON.parseObject(text, String::class.java) else text
    }

    /** The message shown for a failed call when the caller asks for one. */
    fun defaultErrorMessage(): String = "网络错误"

    fun showToast(context: Context?, msg: String) {
        if (context != null && msg.isNotEmpty()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
