package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * New-version prompt: the release notes and an update button. A forced update shows the force tip
 * and cannot be closed with the close button.
 */
class CheckVersionPop(context: Context) : CenterPopupView(context) {

    private var contentMsgTip: String? = null
    private var forceUpdate = false
    private var downApkUrl: String? = null
    private var onUpdate: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.pop_check_version

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvUpdateContent).text = contentMsgTip ?: ""
        findViewById<View>(R.id.tvForceTip).visibility = if (forceUpdate) View.VISIBLE else View.GONE
        val close = findViewById<View>(R.id.tvCancel)
        close.visibility = if (forceUpdate) View.GONE else View.VISIBLE
        close.setOnClickListener { dismiss() }
        findViewById<View>(R.id.butUpdateApp).setOnClickListener {
            if (!forceUpdate) dismiss()
            onUpdate?.invoke()
        }
    }

    fun setContentMsgTip(msg: String?) {
        contentMsgTip = msg
    }

    fun setForceUpdateVersion(force: Boolean) {
        forceUpdate = force
    }

    fun setDownApkUrl(url: String?) {
        downApkUrl = url
    }

    /** Shows the download's percent on the update button. */
    fun setProgressBarNum(percent: Int) {
        findViewById<TextView>(R.id.butUpdateApp)?.text = "下载中 $percent%"
    }

    fun setUpdateVersionOnclick(action: () -> Unit) {
        onUpdate = action
    }
}
