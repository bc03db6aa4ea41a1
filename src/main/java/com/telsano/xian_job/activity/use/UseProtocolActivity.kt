package com.telsano.xian_job.activity.use

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.GenericStatusView
import app.presenter.NewbieTaskPresenter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pelverex.libcommon.been.json.RichTextWebHtmlDataBeen
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.bus.ReadProtocolRefreshBus
import org.greenrobot.eventbus.EventBus

/**
 * The user agreement and privacy page ("UserProtocol" "-1"), or the page at "LoadUrl" when the
 * caller gives one. The agreement text is the server's rule of that type. Opened for a newbie task
 * ("NewbieTaskStep"), the page counts as read once it has been open "LoadUrlTime" seconds: the step
 * is reported done and the newbie list told; leaving earlier asks first (NewbieTaskPresenter's tip).
 */
class UseProtocolActivity : BaseBackActivity<GenericStatusView, NewbieTaskPresenter>(), GenericStatusView {

    private var newbieStep = 0
    private var readSeconds = 0L
    private var read = false
    private val readHandler = Handler(Looper.getMainLooper())
    private val readDone = Runnable {
        read = true
        presenter.doNewUserTask(newbieStep)
    }

    override fun createPresenter(): NewbieTaskPresenter = NewbieTaskPresenter()

    override fun getLayoutId(): Int = R.layout.activity_web_rule

    override fun initView() {
        super.initView()
        setTitleText("用户协议")
        newbieStep = intent.getIntExtra("NewbieTaskStep", 0)
        readSeconds = intent.getLongExtra("LoadUrlTime", 0)
        if (newbieStep > 0) {
            readHandler.postDelayed(readDone, readSeconds * 1000)
            setBackClickListener { onBackPressed() }
        }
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

    override fun onBackPressed() {
        if (newbieStep > 0 && !read) {
            presenter.showReadTipDialog(readSeconds.toInt()) { finish() }
            return
        }
        super.onBackPressed()
    }

    override fun setStatusEnabled(enabled: Boolean) {
        EventBus.getDefault().post(ReadProtocolRefreshBus(1))
    }

    override fun showStatusMessage(message: String) {
    }

    override fun showStatusError(message: String) {
        showToast(message)
    }

    override fun onDestroy() {
        readHandler.removeCallbacks(readDone)
        super.onDestroy()
    }
}
