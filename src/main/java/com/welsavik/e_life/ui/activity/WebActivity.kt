/*
 * Hosts a WebView that loads the URL from the LoadUrl extra and mirrors each page's title into the
 * navigation bar. handleIntent stores the URL, and initView configures the settings, installs the
 * two clients and starts loading. onKeyDown then lets the back key walk the WebView history before
 * leaving the screen.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityWebBinding
import app.ext.IntentExt

/**
 * 加载传入的 H5 页面，导航栏标题为网页获取到的标题
 */
class WebActivity : BaseViewBindingActivity<ActivityWebBinding>() {


    override fun initFields() {
        setStatusBarColor(R.color.white)
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {


    }


    /**
     * Stays empty if the extra is missing, and that empty string is still passed to loadUrl.
     */
    private var mLoadUrl: String = ""

    override fun handleIntent(intent: Intent) {
        mLoadUrl = IntentExt.getIntentExtra(intent, "LoadUrl", "") as String
    }
    override fun initView() {
        binding?.let {
            val mWebView = it.mWebView

            val webSettings = mWebView.settings

            configureSettings(webSettings)

            it.mWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Empty or null URLs are dropped without loading anything.
                    if (!TextUtils.isEmpty(url) && view != null) {
                        view.loadUrl(url!!)
                    }
                    // Returning true for every URL means this code decides the navigation itself,
                    // so links open inside this WebView instead of being handed to another app.
                    return true
                }
            }
            it.mWebView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A null title clears the bar text instead of leaving the previous page's
                    // title.
                    it.nav.setTitleText(title ?: "")
                }
            }
            it.mWebView.loadUrl(mLoadUrl)
        }

    }

    /**
     * 设置 webview 的配置
     */
    private fun configureSettings(webSettings: WebSettings) {

        // 设置 WebView 支持 JavaScript
        webSettings.javaScriptEnabled = true
        // 隐藏原生的缩放控件
        webSettings.builtInZoomControls = false
        // 支持缩放
        webSettings.setSupportZoom(true)
        // 启用 webview 对 localStorage 的支持
        webSettings.domStorageEnabled = true
        // 自适应屏幕
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 自动加载图片
        webSettings.loadsImagesAutomatically = true
        // Narrow-columns layout fits text columns to the screen width where possible.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // Fixes text scaling at 100% so the page text is not enlarged by the system font size
        // setting.
        webSettings.textZoom = 100
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        // 允许访问文件
        webSettings.allowFileAccess = true
        // 设置默认缩放方式尺寸是far
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR
        // 允许 JS 自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    /**
     * 监听手机返回键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the WebView has history, the back key returns to the previous page; only on the
        // first page does it fall through to the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding?.mWebView != null && binding?.mWebView?.canGoBack() == true) {
            binding?.mWebView?.goBack()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

}
