/*
 * Posts the text to the check endpoint and hands the answer to a RecUserListener.
 */
package check

import android.content.Context
import app.http.ApiCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON

/**
 * Asks the server whether a user (or text) is shielded between the signed-in user and them.
 */
class RecUserChecker(private val context: Context, private val listener: RecUserListener) {

    fun check(checkStr: String) {
        val params = JSON.toJSONString(mapOf("checkStr" to checkStr))
        HttpClient.getInstance().post(context, "/user/checkRecUser", params, object : ApiCallback(context) {
            override fun onData(data: String) {
                // A missing "clean" flag, or data that parses to null, counts as not clean, so the
                // shielded message is sent.
                val clean = JSON.parseObject(data)?.getBooleanValue("clean") ?: false
                if (clean) listener.onChecked(true) else listener.onResult("对方已被屏蔽")
            }

            override fun onFail(code: Int, msg: String) {
                // Code 1 produces no message here.
                if (code != 1) listener.onResult(msg)
            }
        })
    }
}
