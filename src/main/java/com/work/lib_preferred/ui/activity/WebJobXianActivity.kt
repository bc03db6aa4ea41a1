/*
 * Shows a web page in a WebView, taking its URL, title and a type code from intent extras.
 * initView calls initWebView, which reads the extras, applies the WebView settings and installs
 * two clients before loading the URL. One client keeps link navigation inside this view. The other
 * answers the page's file pickers with a system image chooser. The stored file callback is the
 * shared state: onShowFileChooser stores it, onActivityResult answers it with the picked image's
 * Uri, and clearFilePathCallback answers it with null and drops it. Back presses step through the
 * WebView's history before falling back to the base behaviour.
 */
package com.work.lib_preferred.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.databinding.ActivityWebPreferredBinding
import app.job.EmptyPresenter
import com.blankj.utilcode.util.UriUtils
import app.callback2.ActionCallback

class WebJobXianActivity : BaseJobXianMvpVBActivity<ActivityWebPreferredBinding, ActionCallback, EmptyPresenter>() {
    private var webType = 0
    /**
     * Ties the chooser started in openImageChooser to the result that onActivityResult accepts.
     */
    private val requestCode = 1000
    private var loadUrl = ""
    private var webTitle = ""

    /**
     * Callback the WebView hands in for the page's current file picker; it is held until
     * onActivityResult or clearFilePathCallback answers it, then set to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        initViews()
        initWebView()
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    private fun initWebView() {
        // A missing extra keeps the field's default: an empty string for the URL and title, and 0
        // for the type.
        intent?.apply {
            if (hasExtra("LoadUrl")) {
                loadUrl = getStringExtra("LoadUrl") ?: ""
            }
            if (hasExtra("WebTitle")) {
                webTitle = getStringExtra("WebTitle") ?: ""
            }
            if (hasExtra("WebType")) {
                webType = getIntExtra("WebType", 0)
            }
        }
        binding?.apply {
            configureWebSettings(webUrl!!.settings)
            webUrl.webViewClient = LinkWebViewClient()

            webUrl.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // A new picker request replaces any stored callback, so the earlier one is
                    // answered with null first.
                    clearFilePathCallback()
                    this@WebJobXianActivity.filePathCallback = filePathCallback
                    openImageChooser()
                    // Returning true tells the WebView that this activity handles the chooser and
                    // will call the callback itself.
                    return true
                }
            }
        }
        loadProtocolUrl()
    }

    /**
     * 监听返回按钮
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only when the WebView has history; otherwise the base class handles the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding?.webUrl != null && binding?.webUrl!!.canGoBack()) {
            binding?.webUrl?.goBack() //返回上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun handleIntent(intent: Intent) {
    }

    private fun loadProtocolUrl() {
        // Types 1 and 2 set fixed agreement titles and ignore WebTitle; any other value, including
        // the default 0, shows the WebTitle extra. Every branch loads the same loadUrl.
        when (webType) {
            1 -> {
                setTitleText("用户隐私协议")
                binding?.webUrl?.loadUrl(loadUrl)
            }
            2 -> {
                setTitleText("用户协议")
                binding?.webUrl?.loadUrl(loadUrl)
            }
            else -> {
                setTitleText(webTitle)
                binding?.webUrl?.loadUrl(loadUrl)
            }
        }
    }


    private fun configureWebSettings(webSettings: WebSettings) {
        webSettings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(true)
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            textZoom = 100
            setDomStorageEnabled(true)
            setBlockNetworkImage(false)
            setAllowFileAccess(true)
            setDefaultZoom(WebSettings.ZoomDensity.FAR)
            setAppCacheEnabled(false)
            setJavaScriptCanOpenWindowsAutomatically(true)
            // LOAD_NO_CACHE makes each load fetch from the network instead of reusing cached
            // responses.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The parameter shadows the field, so this.requestCode is needed to compare against the
        // chooser's code.
        if (this.requestCode == requestCode) {
            // A cancelled chooser still has its callback answered with null, which closes the
            // page's pending request.
            if (Activity.RESULT_OK != resultCode) {
                clearFilePathCallback()
                return
            }

            if (null == filePathCallback) return

            // The picked Uri is turned into a File and back into a Uri before being passed on;
            // when the result carries no Uri, the callback is answered with null instead.
            data?.data?.apply {
                val file = UriUtils.uri2File(this)
                filePathCallback?.onReceiveValue(
                    arrayOf(UriUtils.file2Uri(file))
                )
            } ?: clearFilePathCallback()
            // Cleared on every path past the checks, so a later picker request starts with no
            // stored callback.
            filePathCallback = null
        }
    }

    /**
     * Does nothing when no callback is stored.
     */
    private fun clearFilePathCallback() {
        filePathCallback?.apply {
            this.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * Asks for any openable image through the system chooser; the result returns to
     * onActivityResult under requestCode.
     */
    private fun openImageChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), requestCode)
    }


    /**
     * Loads every clicked URL into the same WebView and returns true, so links stay in this view
     * instead of opening another app.
     */
    class LinkWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(url!!)
            return true
        }
    }
}
