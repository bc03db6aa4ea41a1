/*
 * Shows the page at url in a fragment using the same no-title web layout. onViewCreated finds the
 * WebView, starts loading url and applies configureSettings. It then attaches ForumLinkClient,
 * which keeps shopping app links from opening, and a default WebChromeClient.
 */
package web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.prinezo.xianjz.R
import base.BaseFragment

class ForumWebFragment : BaseFragment() {

    var rootView: View? = null

    var webUrl: WebView? = null

    var url = "https://bbs.tianya.cn/m/list-867-1.shtml"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.activity_no_title_web, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webUrl = view.findViewById(R.id.webUrl)
        webUrl?.loadUrl(url)

        // webUrl!! throws if the inflated layout lacks a view with id webUrl.
        val webSettings = webUrl!!.settings
        configureSettings(webSettings)
        webUrl?.webViewClient = ForumLinkClient()
        webUrl?.webChromeClient = WebChromeClient()
    }

    /**
     * Enables JavaScript and DOM storage, fits content to the screen width via wide viewport and
     * overview mode, supports zoom without built-in controls, and fixes text zoom at 100 percent.
     */
    fun configureSettings(webSettings: WebSettings) {
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //设置自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //设置文本缩放大小
        webSettings.textZoom = 100
        //开启DOM storage API功能
        webSettings.domStorageEnabled = true
        //不阻止网络图片
        webSettings.blockNetworkImage = false
        //开启文件权限
        webSettings.allowFileAccess = true
        //开启默认缩放率
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR

        webSettings.setAppCacheEnabled(false)

        // JavaScript may open windows on its own, and LOAD_NO_CACHE plus the disabled app cache
        // make each load fetch from the network.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

}
