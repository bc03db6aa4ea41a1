/*
 * Sends "PageType" and, when present, "WebContentType" to /config/getRule. It shows the returned
 * html, passed through HtmlTextHelper.formatHtml, in the web view under the "WebTitle" title.
 */
package com.telsano.xian_job.activity.web

import android.webkit.WebView
import app.http.HttpCallback
import app.http.HttpClient
import app.presenter.EmptyPresenter
import app.upload.HtmlTextHelper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

/**
 * The app's own rule and agreement pages. Callers pass "PageType" (int: which page), "WebType"
 * ("1": a rich text kept by the server), "WebTitle" and, for the task rules, "WebContentType".
 */
class WebRuleActivity : BaseBackActivity<Any, EmptyPresenter>() {

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_web_rule

    override fun initView() {
        super.initView()
        setTitleText(intent.getStringExtra("WebTitle") ?: "")
        // JSONObject(true) keeps keys in insertion order, so type comes before contentType in the
        // body.
        val params = JSONObject(true)
        params["type"] = intent.getIntExtra("PageType", 0)
        // hasExtra makes contentType optional: a missing extra leaves the key out rather than
        // sending 0.
        if (intent.hasExtra("WebContentType")) params["contentType"] = intent.getIntExtra("WebContentType", 0)
        HttpClient.getInstance().query(this, "/config/getRule", params.toJSONString(), object : HttpCallback(this) {
            override fun onData(data: String) {
                val been = JSON.parseObject(data, RichTextWebHtmlDataBeen::class.java)
                findViewById<WebView>(R.id.webRule).loadData(
                    HtmlTextHelper.formatHtml(been.html?.html), "text/html", "utf-8")
            }
        })
    }
}
