/*
 * Shows one content line that embeds totalAward, plus a button that closes the popup.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Guide to the new-user tasks showing the total award; tvSure closes it.
 */
class GuideNewUserTaskPop(context: Context, private val totalAward: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_guide_new_user_task
    }

    override fun onCreate() {
        super.onCreate()
        // The award is joined as text with no number formatting, so the string appears exactly as
        // passed.
        findViewById<TextView>(R.id.tvContent)!!.text = "完成新手任务最高可得" + totalAward + "元"
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
