/*
 * Stops the WebView from following pinduoduo, tbopen and tmall scheme links by returning true;
 * unlike CouponLinkClient, alipays links get default handling.
 */
package web

import android.webkit.WebView
import android.webkit.WebViewClient

class ForumLinkClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        //拦截跳转到购物应用的链接
        return if (url!!.startsWith("pinduoduo://")) {
            true
        } else if (url.startsWith("tbopen://")) {
            true
        } else if (url.startsWith("tmall://")) {
            true
        } else super.shouldOverrideUrlLoading(view, url)
    }
}
