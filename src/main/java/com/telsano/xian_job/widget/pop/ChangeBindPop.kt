package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Asks before changing a binding (type 1 WeChat, 2 Alipay, 3 real name), showing the server's tip.
 * Sure closes the popup and runs onSure.
 */
class ChangeBindPop(context: Context, private val type: Int, private val tipInfo: String, private val onSure: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_tip

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tipTitle).text = when (type) {
            1 -> "更换微信"
            2 -> "更换支付宝"
            else -> "更换实名"
        }
        findViewById<TextView>(R.id.tvContent).text = tipInfo
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            dismiss()
            onSure()
        }
    }
}
