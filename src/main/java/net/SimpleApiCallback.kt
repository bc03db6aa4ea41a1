/*
 * Runs the same response pipeline as BaseApiCallback with lighter handling. There is no
 * handleResult step, and the server msg is used as is, without parseMsg. Non-success codes other
 * than 2001 and 2011 only reach showMessage, not showError. Code "1" goes to onSuccess; every
 * other code first goes to handleError, whose default forwards to onError.
 */
package net

import android.util.Log
import com.calleno.base.been.ResponseBeen
import http.BaseCallback
import java.io.IOException
import okhttp3.ResponseBody

abstract class SimpleApiCallback : BaseCallback(), ApiCallback {

    /**
     * Logs every failure; errorShowType true shows defaultErrorMessage, false passes the throwable
     * to showError, with the text "null" when the exception has no message.
     */
    override fun onFailure(e: Throwable, errorShowType: Boolean) {
        Log.e("onFailure", " onFailure "+e+" ")
        if (errorShowType)
            showMessage(defaultErrorMessage())
        else
            showError(e,e.message.toString())
    }

    @Throws(IOException::class)
    override fun onResponse(body: ResponseBody) {
        val strJson = body.string()
        val jsonObj: String
        if (strJson.isNullOrEmpty()) {
            showError(NullPointerException() as Throwable, "网络数据为空！")
            return
        }

        jsonObj = unwrapJson(strJson)
        val responseBeen = com.alibaba.fastjson.JSON.parseObject<ResponseBeen>(jsonObj, ResponseBeen::class.java)
        if (responseBeen != null) {
            if (responseBeen.code == "1") {
                onSuccess(responseBeen)
            } else {
                val msg = responseBeen.msg ?: ""
                handleError(responseBeen.code!!, msg)
                if (responseBeen.code == "2001" || responseBeen.code == "2011") {
                    // For 2001 and 2011 the toast, like the flagged message, is skipped when msg
                    // is empty.
                    if (msg.isNotEmpty()) {
                        showMessageFlagged(msg, true)
                        if (context != null)
                            showToast(context, msg)
                    }
                } else {
                    if (msg.isNotEmpty())
                        showMessage(msg)
                }
            }
        }
    }

    override fun onStart() {
    }

    abstract fun onSuccess(responseBeen: ResponseBeen)

    abstract fun showError(throwable: Throwable, msg: String)

    override fun showMessage(msg: String) {
        super.showMessage(msg)
    }

    override fun showMessageFlagged(msg: String, flag: Boolean) {
        super.showMessageFlagged(msg, flag)
    }

    open fun handleError(errorCode: String, message: String) {
        onError(errorCode, message)
    }
}
