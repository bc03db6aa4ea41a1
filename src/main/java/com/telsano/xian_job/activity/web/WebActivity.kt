/*
 * Hosts a WebView whose page and setup are chosen by the WebType extra, together with the LoadUrl
 * and WebTitle extras. initView finds the WebView, then initData configures it and either loads at
 * once or, for types 2, 5 and 6, first waits for an id from XianJobApplication.initMinSdk. That id
 * reaches idsCallback, which picks one of three builders; each appends device, user and config
 * values to a query, signs them with MD5 and registers a JavaScript bridge before loading. Back
 * presses walk the WebView history before the screen closes.
 */
package com.telsano.xian_job.activity.web

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import helper.AppVersionLaunch
import app.helper.Md5Util
import app.helper.PermissionChecker
import app.helper.SessionUtils
import app.js.JsInterface
import app.js.XlJsInterface
import app.pending.MyPendingPresenter
import app.permission.request.PermissionRequester
import app.upload.DeviceInfoUtil
import app.util.Logger
import com.alibaba.fastjson.JSONObject
import com.prinezo.xianjz.R
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.UserInfoModel
import java.net.URLEncoder

class WebActivity : BaseBackActivity<Any?, MyPendingPresenter?>() {

    override fun createPresenter(): MyPendingPresenter {
        return MyPendingPresenter()
    }

    private var webView: WebView? = null
    private var baseUrl: String = ""
    private var title: String = ""
    private var webType: String = ""
    /**
     * Sent as ptype in the loadXlUrl query and also part of its keycode input.
     */
    private var payType = 2
    /**
     * Filled from the query of the incoming address and rebuilt into a new query by
     * loadUrlWithParams; entries stay in the map between calls.
     */
    private var params: MutableMap<String, String> = HashMap()

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_web
    }

    override fun initData() {
        super.initData()
        // The title-bar back button and the hardware back key in onKeyDown both step back in page
        // history first, and only finish the screen when there is no history left.
        setBackClickListener {
            if (webView != null && webView!!.canGoBack()) {
                webView?.goBack()
            } else {
                finish()
            }
        }
        val intent = intent
        if (intent != null) {
            if (intent.hasExtra("LoadUrl")) {
                baseUrl = intent.getStringExtra("LoadUrl") ?: ""
            }
            if (intent.hasExtra("WebTitle")) {
                title = intent.getStringExtra("WebTitle") ?: ""
            }
            if (intent.hasExtra("WebType")) {
                webType = intent.getStringExtra("WebType") ?: ""
            }
        }
        setTitleText(title)
        // Relies on initView having assigned webView earlier; the !! throws if it is still null.
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.loadsImagesAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setTextZoom(100)
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.allowFileAccess = true
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        webSettings.setAppCacheEnabled(false)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        //android：webview从5.0开始默认禁止了https混合模式，这就需要设置一下
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView?.webViewClient = WebViewUrlClient()
        // An empty or unknown WebType loads the address with its query parameters rebuilt; type 0
        // loads it exactly as given.
        if (TextUtils.isEmpty(webType))
            loadUrlWithParams(baseUrl)
        else when (webType) {
            "0" -> {
                webView?.loadUrl(baseUrl)
            }
            "2" -> {
                // Both outcomes of the phone-state request check the wider camera, phone and
                // storage permissions. The SDK that later delivers ids starts only when those are
                // held; otherwise a toast is shown.
                PermissionRequester.request(this)
                    .runtime()
                    .permission("android.permission.READ_PHONE_STATE")
                    .onGranted {
                        if (PermissionChecker.hasCameraPhoneStoragePermissions(this)) {
                            XianJobApplication.initMinSdk(this, idsCallback)
                        } else {
                            showToast("权限不足，前往设置打开权限")
                        }
                    }
                    .onDenied {
                        if (PermissionChecker.hasCameraPhoneStoragePermissions(this)) {
                            XianJobApplication.initMinSdk(this, idsCallback)
                        } else {
                            showToast("权限不足，前往设置打开权限")
                        }
                    }
                    .rationale { context, permission, executor ->
                        executor
                            .execute()
                    }.start()
            }
            "3" -> {
                loadWjsUrl()
            }
            "5" -> {
                // Types 5 and 6 start the SDK without any permission request.
                XianJobApplication.initMinSdk(this, idsCallback)
            }
            "6" -> {
                XianJobApplication.initMinSdk(this, idsCallback)
            }
            else -> loadUrlWithParams(baseUrl)
        }
    }

    /**
     * 获取到ids后，按网页类型加载对应地址
     */
    private val idsCallback = AppVersionLaunch.Callback { ids ->
        Logger.log("web aid  $ ids=$ids")
        // The property is initialised when the activity is constructed, so it exists before
        // initData passes it on. The callback moves to the UI thread because the WebView is
        // touched there. Type 6 builds the aid page and type 5 the dy page; any other type, which
        // can only be 2 here, builds the Xl page.
        runOnUiThread {
            if (webType == "6") {
                loadAidUrl(ids)
            } else if (webType == "5") {
                loadDyUrl(ids)
            } else {
                loadXlUrl(ids)
            }
        }
    }

    /**
     * 拼接闲玩参数并计算keycode后加载
     *
     * keycode=MD5（xwappid+deviceid+msaoaid+androidversion+ptype+appsign+xwsecretkey）
     */
    private fun loadAidUrl(aid: String) {
        // The query is appended as ?ptype=2&androidosv=…&msaoaid=…&appid=…&xwversion=2, then
        // appsign only when a user is stored, then deviceid and keycode.
        val sb = StringBuilder().apply {
            append(baseUrl)
        }
        val configBeen = SessionUtils.getConfigDataReal()
        //开发者Id
        val appId = configBeen?.xianwanAppId ?: ""
        //设备类型
        val ptype = 2
        //安卓系统版本
        val androidosv = Build.VERSION.SDK_INT
        //用户aid
        val msaoaid = aid
        sb.append("?ptype=$ptype&")
        sb.append("androidosv=$androidosv&")
        sb.append("msaoaid=$msaoaid&")
        sb.append("appid=$appId&")
        sb.append("xwversion=2&")
        var appSign = ""
        val userInfo: UserInfoModel? = SessionUtils.getUserInfo2()
        if (userInfo != null) {
            appSign = userInfo.id.toString()
            sb.append("appsign=" + userInfo.id + "&")
        }
        // xwappid+deviceid+msaoaid+androidversion+ptype+appsign+xwsecretkey
        val deviceid = if (androidosv < Build.VERSION_CODES.Q) DeviceInfoUtil.getDeviceId(this) else aid
        sb.append("deviceid=$deviceid&")

        val secret = configBeen?.xianwanAppSecret ?: ""
        // keycode is the MD5 of the fields concatenated in the order of the formula above. When no
        // user is stored, appSign adds nothing to the hash and appsign is left out of the query.
        val keycode = Md5Util.md5Decode32(appId + deviceid + msaoaid + androidosv + ptype + appSign + secret)
        sb.append("keycode=$keycode")
        if (webView != null) {
            val jsBridge = JsInterface(this, webView!!)
            /**
             * java js side name
             */
            val sideName = "android"
            // The bridge is registered under the name android before loadUrl, so scripts on the
            // loaded page can call it.
            webView!!.addJavascriptInterface(jsBridge, sideName)
        }
        webView?.loadUrl(sb.toString())
    }

    private fun loadUrlWithParams(url: String) {
        // An empty address loads nothing.
        if (TextUtils.isEmpty(url)) return
        val uri = Uri.parse(url)
        var reUrl = url
        var isOp = false
        // Every incoming query pair is copied into params. A key named ourParam is only flagged
        // here; its value is replaced below.
        for (s in uri.queryParameterNames) {
            uri.getQueryParameter(s)
            params[s] = uri.getQueryParameter(s) ?: ""
            if (s == "ourParam") {
                isOp = true
            }
        }
        // Only the part before the first ? is kept as the base path; the query is rebuilt from
        // params.
        if (reUrl.contains("?")) {
            val r = reUrl.split("?")
            if (r.isNotEmpty()) {
                reUrl = r[0]
            }
        }
        if (isOp) {
            val userInfo = SessionUtils.getUserInfo2()
            if (userInfo != null) {
                // Example: user id 15 gives ourParam 15:uId,appid:15. Without a stored user the
                // incoming value is kept.
                params["ourParam"] = userInfo.id.toString() + ":uId,appid:" + userInfo.id
            }
        }
        // A fresh timestamp is added on every call, so params is never empty and the trim below
        // always removes a trailing &.
        params["timestamp"] = System.currentTimeMillis().toString()
        val sb = StringBuilder()
        for ((key, value) in params) {
            System.out.print(key + "\t" + value + "\n")
            // Keys are fully encoded, while values keep : and , unescaped so ourParam stays in its
            // form. The order follows HashMap iteration, not the incoming order.
            sb.append(Uri.encode(key) + "=" + Uri.encode(value, ":,"))
            sb.append("&")
        }
        var paramsStr = sb.toString()
        paramsStr = paramsStr.substring(0, paramsStr.length - 1)
        if (webView == null) return
        webView!!.loadUrl("$reUrl?$paramsStr")
    }

    /**
     * Returns without loading when no user is stored or the WebView is missing; config!! throws
     * when no config is stored. Loads baseUrl?sid=<wjsId>&memberid=<user id>.
     */
    private fun loadWjsUrl() {
        val config = SessionUtils.getConfigDataReal()
        val userInfo = SessionUtils.getUserInfo2()
        if (userInfo == null || webView == null) return
        val sb = StringBuilder()
        sb.append(baseUrl)
        sb.append("?sid=")
        sb.append(config!!.wjsId ?: "")
        sb.append("&memberid=" + userInfo.id)
        webView!!.loadUrl(sb.toString())
    }

    /**
     * The query is built first and appended to a fixed address. keycode is the lowercased MD5 of
     * xlGameId, device id, payType, user id and xlGameKey concatenated. The pid entry is skipped
     * without config, and the userid entry without a user.
     */
    private fun loadXlUrl(aid: String?) {
        val sb = StringBuilder()
        sb.append("?ptype=$payType&")
        val deviceId = DeviceInfoUtil.getDeviceIdOrIds(context, aid)
        sb.append("deviceid=" + (deviceId ?: "") + "&")
        val currentConfigBeen = SessionUtils.getConfigDataReal()
        if (currentConfigBeen != null) {
            val xlGameId = currentConfigBeen.xlGameId ?: ""
            sb.append("pid=$xlGameId&")
        }
        val currentUserInfo = SessionUtils.getUserInfo2()
        if (currentUserInfo != null) {
            sb.append("userid=" + currentUserInfo.id + "&")
        }
        val xlGameId = currentConfigBeen?.xlGameId ?: ""
        sb.append("keycode=" + Md5Util.md5Decode32(xlGameId + deviceId + payType + (currentUserInfo?.id ?: "") + currentConfigBeen?.xlGameKey).lowercase())
        if (webView != null) {
            // The Xl bridge is registered under android, the same name loadAidUrl uses.
            val jsBridge = XlJsInterface(this, webView!!)
            /**
             * java js side name
             */
            val sideName = "android"
            webView!!.addJavascriptInterface(jsBridge, sideName)
        }
        webView?.loadUrl("https://ifsapp.pceggs.com/Pages/IntegralWall/IW_Awall_adList.aspx$sb")
    }

    override fun initView() {
        super.initView()
        webView = findViewById(R.id.webUrl)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView!!.canGoBack()) {
            webView?.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 按key排序拼接参数（跳过sign），末尾加上key后取MD5小写
     */
    @Throws(Exception::class)
    fun signParams(data: Map<String, String>, key: String): String {
        // Example: {media_id=m, device_type=2, sign=x} with key K hashes
        // device_type=2&media_id=m&key=K. Values are URL-encoded as UTF-8 before joining, but keys
        // are not.
        val objects = data.keys.toTypedArray()
        objects.sortBy { it }
        val sb = StringBuilder()
        for (k in objects) {
            if ("sign" == k) {
                continue
            }
            var value = data[k]
            value = URLEncoder.encode(value, "utf-8")
            sb.append("$k=$value")
            sb.append("&")
        }
        sb.append("key=").append(key)
        return Md5Util.md5(sb.toString()).lowercase()
    }

    /**
     * The query text goes directly after baseUrl with no ? added, and ends with a trailing & after
     * sign. device_ids holds a JSON object keyed 7 with the aid; it is written raw into the URL
     * and as JSONObject text into the signed map.
     */
    private fun loadDyUrl(aid: String) {
        //{"7": $aid}
        val dyStr = "{\"7\":\"$aid\"}"
        val sb = StringBuilder().apply {
            append(baseUrl)
        }
        val configBeen = SessionUtils.getConfigDataReal()
        val userInfo = SessionUtils.getUserInfo2()
        val mediaId = configBeen?.dyMediaId ?: ""
        sb.append("device_ids=$dyStr&")
        sb.append("device_type=2&")
        sb.append("media_id=$mediaId&")
        val key = configBeen?.dySecret ?: ""
        val paramsMap: MutableMap<String, String> = HashMap()

        val id7 = JSONObject()
        id7["7"] = aid
        paramsMap["device_ids"] = id7.toString()
        paramsMap["device_type"] = "2"
        paramsMap["media_id"] = mediaId
        if (userInfo != null) {
            sb.append("user_id=" + userInfo.id + "&")
            paramsMap["user_id"] = userInfo.id.toString()
        }
        // The sign covers device_ids, device_type, media_id and, when a user is stored, user_id,
        // keyed by dySecret.
        val sign = signParams(paramsMap, key)
        sb.append("sign=$sign&")
        if (webView != null) {
            val jsBridge = JsInterface(this, webView!!)
            /**
             * java js side name
             */
            val sideName = "dysdk"
            // This page's bridge is exposed as dysdk rather than android.
            webView!!.addJavascriptInterface(jsBridge, sideName)
        }
        webView?.loadUrl(sb.toString())
    }
}
