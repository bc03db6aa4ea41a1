/*
 * Loads each followed link in the same WebView and returns true, so the link opens there.
 */
package com.telsano.xian_job.activity.web

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 遇到跳转新页面的链接地址时，仍只由webview本身加载
 */
class WebViewUrlClient() : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view?.loadUrl(url!!)
        return true
    }
}
