/*
 * Reuses the one-button tip layout with a fixed title, content and button label. The button
 * dismisses the popup and then runs the listener from setOnGetGiftListener. The listener is read
 * only when the button is tapped, so it can be set at any time before then.
 */
package com.telsano.xian_job.widget.pop

import android.widget.TextView
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Offers the day's gift box; the button takes it through the listener. */
class GetGiftPop(context: Context) : CenterPopupView(context) {
    private var listener: (() -> Unit)? = null

    fun setOnGetGiftListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.text = "签到礼包"
        findViewById<TextView>(R.id.tvContent)!!.text = "恭喜获得签到礼包"
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        tvSure.text = "领取"
        tvSure.setOnClickListener {
            dismiss()
            listener?.invoke()
        }
    }
}
