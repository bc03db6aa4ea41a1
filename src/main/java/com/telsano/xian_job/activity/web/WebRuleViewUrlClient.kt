/*
 * Loads every link the page follows in the same WebView and reports the navigation as handled.
 */
package com.telsano.xian_job.activity.web

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * app内部的条款，webview客户端
 */
class WebRuleViewUrlClient() : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url!!)
        return true
    }
}
