/*
 * Stops the WebView from following links with the pinduoduo, tbopen, tmall or alipays schemes by
 * returning true; all other URLs get default handling.
 */
package web

import android.webkit.WebView
import android.webkit.WebViewClient

class CouponLinkClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        //拦截跳转到购物和支付应用的链接
        return if (url!!.startsWith("pinduoduo://")) {
            true
        } else if (url.startsWith("tbopen://")) {
            true
        } else if (url.startsWith("tmall://")) {
            true
        } else if (url.startsWith("alipays://")) {
            true
        } else super.shouldOverrideUrlLoading(view, url)
    }
}
