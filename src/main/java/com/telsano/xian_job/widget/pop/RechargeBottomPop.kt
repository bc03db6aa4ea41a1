/*
 * Keeps one optional callback per payment row and reads it only at tap time, so the setters can be
 * called before or after the sheet is created. A row whose callback was never set only closes the
 * sheet and reports nothing to the caller.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.prinezo.xianjz.R

/** Bottom pay-channel sheet: Alipay, WeChat, Alipay in a browser; each row closes the sheet and runs its callback. */
class RechargeBottomPop(context: Context) : BottomPopupView(context) {
    private var aliPay: (() -> Unit)? = null
    private var weiChatPay: (() -> Unit)? = null
    private var aliPayAd: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_recharge_bottom

    fun setAliPay(callback: () -> Unit) {
        aliPay = callback
    }

    fun setWeiChatPay(callback: () -> Unit) {
        weiChatPay = callback
    }

    fun setAliPayAd(callback: () -> Unit) {
        aliPayAd = callback
    }

    override fun onCreate() {
        super.onCreate()
        // Dismiss is requested first, so each payment callback runs after the sheet has been asked
        // to close.
        findViewById<TextView>(R.id.tvPayAli)!!.setOnClickListener { dismiss(); aliPay?.invoke() }
        findViewById<TextView>(R.id.tvPayWeiChat)!!.setOnClickListener { dismiss(); weiChatPay?.invoke() }
        findViewById<TextView>(R.id.tvPayAliAd)!!.setOnClickListener { dismiss(); aliPayAd?.invoke() }
    }
}
