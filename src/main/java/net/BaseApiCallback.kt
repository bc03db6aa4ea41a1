/*
 * Turns raw API responses into callbacks. onResponse reads the body, unwraps it with unwrapJson
 * and parses a ResponseBeen with fastjson. It then passes the body text to handleResult and
 * branches on the code: "1" calls onSuccess, and other codes pass through parseMsg and
 * handleError. After that, codes 2001 and 2011 get a flagged message and a toast, while the rest
 * go to showError and showMessage. Subclasses supply onSuccess and showError.
 */
package net

import com.alibaba.fastjson.JSON
import com.calleno.base.been.MsgBeen
import com.calleno.base.been.ResponseBeen
import com.prinezo.xianjz.R
import http.BaseCallback
import okhttp3.ResponseBody
import app.ext.AppUtils

abstract class BaseApiCallback : BaseCallback(), ApiCallback {

    /**
     * context must be set when this runs, because context!! throws otherwise; showError always
     * gets the string, showMessage only when errorShowType is true.
     */
    override fun onFailure(e: Throwable, errorShowType: Boolean) {
        showError(e, AppUtils.getContextString(context!!, R.string.net_error))
        if (errorShowType) {
            showMessage(AppUtils.getContextString(context!!, R.string.net_error))
        }
    }

    @Throws(Exception::class)
    override fun onResponse(body: ResponseBody) {
        val strJson = body.string()
        var jsonObj: String
        if (strJson.isNullOrEmpty()) {
            showError(NullPointerException() as Throwable, "网络数据为空！")
            return
        }

        jsonObj = unwrapJson(strJson)
        val responseBeen = JSON.parseObject(jsonObj, ResponseBeen::class.java)
        if (responseBeen != null) {
            // Runs for every parsed response whatever its code, and gets the body as read, not the
            // unwrapped jsonObj.
            handleResult(strJson)
            if (responseBeen.code == "1") {
                onSuccess(responseBeen)
            } else {
                val msg = parseMsg(responseBeen.msg)
                handleError(responseBeen.code!!, msg)
                if (responseBeen.code == "2001" || responseBeen.code == "2011") {
                    if (msg.isNotEmpty()) {
                        showMessageFlagged(msg, true)
                    }
                    if (context != null) {
                        showToast(context, msg)
                    }
                } else {
                    showError(NullPointerException() as Throwable, msg)
                    if (msg.isNotEmpty()) {
                        showMessage(msg)
                    }
                }
            }
        }
    }

    /**
     * A message containing "msg" or "title" is parsed as a MsgBeen, so {"msg":"expired"} yields
     * "expired"; other text passes through unchanged, and null or empty gives "".
     */
    fun parseMsg(msg: String?): String {

        if (msg != null && msg.isNotEmpty()) {

            if (msg.contains("msg") || msg.contains("title")) {
                val msgBeen = JSON.parseObject(msg, MsgBeen::class.java)
                return msgBeen.msg ?: ""
            }
            return msg
        }
        return ""
    }

    override fun onStart() {
    }

    /**
     * 处理json
     */
    open fun handleResult(resultStr: String) {
        onResult(resultStr)
    }

    /**
     * 结果成功
     */
    abstract fun onSuccess(responseBeen: ResponseBeen)

    /**
     * 结果错误
     */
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
