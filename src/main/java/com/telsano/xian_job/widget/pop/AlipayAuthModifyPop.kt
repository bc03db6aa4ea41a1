/*
 * Fills the shared xpop_tip layout, choosing the title by the modify flag and putting the given
 * tip in the body. Both buttons dismiss the popup. Only sure then starts AlipayAuthActivity from
 * the popup's context, and no result is returned to the caller.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import android.content.Intent
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.use.AlipayAuthActivity

/**
 * Before binding (or, with modify, changing) the Alipay account: shows the server's tip; sure opens
 * the Alipay authorisation screen.
 */
class AlipayAuthModifyPop(context: Context, private val modify: Boolean, private val tipInfo: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_tip

    override fun onCreate() {
        super.onCreate()
        // The title is the only text that differs between binding and changing.
        findViewById<TextView>(R.id.tipTitle).text = if (modify) "更换支付宝" else "绑定支付宝"
        findViewById<TextView>(R.id.tvContent).text = tipInfo
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, AlipayAuthActivity::class.java))
        }
    }
}
