package com.telsano.xian_job.activity.use

import android.webkit.WebView
import app.http.HttpCallback
import app.http.HttpClient
import app.presenter.EmptyPresenter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

/**
 * The user agreement and privacy page ("UserProtocol" "-1"), or the page at "LoadUrl" when the
 * caller gives one. The agreement text is the server's rule of that type.
 */
class UseProtocolActivity : BaseBackActivity<Any, EmptyPresenter>() {

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_web_rule

    override fun initView() {
        super.initView()
        setTitleText("用户协议")
        val url = intent.getStringExtra("LoadUrl")
        if (!url.isNullOrEmpty()) {
            findViewById<WebView>(R.id.webRule).loadUrl(url)
            return
        }
        val params = JSONObject(true)
        params["type"] = intent.getStringExtra("UserProtocol") ?: "-1"
        HttpClient.getInstance().query(this, "/config/getRule", params.toJSONString(), object : HttpCallback(this) {
            override fun onData(data: String) {
                val been = JSON.parseObject(data, RichTextWebHtmlDataBeen::class.java)
                findViewById<WebView>(R.id.webRule).loadData(been.html?.html ?: "", "text/html", "utf-8")
            }
        })
    }
}
