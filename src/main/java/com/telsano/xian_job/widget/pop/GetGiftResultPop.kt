/*
 * Fills the one-button tip layout with a fixed title and a content line built from the gift
 * message. setGetGiftMsgTip works both before and after the popup is created.
 */
package com.telsano.xian_job.widget.pop

import android.widget.TextView
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Tells what the gift box gave. */
class GetGiftResultPop(context: Context) : CenterPopupView(context) {
    private var tip: String? = null

    fun setGetGiftMsgTip(msg: String) {
        tip = msg
        // If the content view is not found yet, the safe call skips it and onCreate applies the
        // stored tip instead.
        findViewById<TextView>(R.id.tvContent)?.text = "获得" + msg
    }

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.text = "领取成功"
        if (tip != null) findViewById<TextView>(R.id.tvContent)!!.text = "获得" + tip
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
