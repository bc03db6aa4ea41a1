/*
 * Fills the shared one-button tip layout with a hard-coded title, explanation and button label
 * rather than string resources. The button only dismisses the popup.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Why the real-name check is asked for; the button closes it. */
class RealNameAuthExplainPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.text = "实名认证说明"
        findViewById<TextView>(R.id.tvContent)!!.text =
            "根据《网络安全法》相关规定，涉及资金的操作须完成实名认证。简配认证核对姓名与身份证号，高级认证另需拍摄人像。"
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        // Set in code, so this replaces whatever label the shared layout defines.
        tvSure.text = "我知道了"
        tvSure.setOnClickListener { dismiss() }
    }
}
