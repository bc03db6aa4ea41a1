/*
 * Builds the HTTP headers for a signed request: app.helper.SignUtils makes a SignBeen from the
 * context, URL and JSON body, and its user agent and URL-encoded sign become headers next to the
 * stored token and a fixed registType.
 */
package app.sign

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import com.telsano.xian_job.model.been.SignBeen

internal object SignUtils {

    /**
     * 返回构造好的请求头（Map 中包含 user-device、sign、token、registType）。
     */
    @JvmStatic
    fun buildSignHeaders(mContext: Context, signJson: String, url: String): Map<String, String> {
        val signBeen: SignBeen = app.helper.SignUtils.buildSignedBeen(mContext, url, signJson)
        val headerMap = HashMap<String, String>()
        val userDeviceString = signBeen.userAgent
        headerMap["user-device"] = userDeviceString
        try {
            val signEncodedString = URLEncoder.encode(signBeen.sign, "utf-8")
            headerMap["sign"] = signEncodedString
        } catch (e: UnsupportedEncodingException) {
            // 编码失败时不加 sign，其余 header 照常返回
        }
        // The token is read from the default SPUtils store under the key token.
        val tokenString = SPUtils.getInstance().getString("token")
        headerMap["token"] = tokenString
        headerMap["registType"] = "37"
        return headerMap
    }

}
