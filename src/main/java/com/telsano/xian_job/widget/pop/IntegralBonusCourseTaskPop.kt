package com.telsano.xian_job.widget.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Notice that a task can't be taken yet (integral / course rule); shows the server's message.
 * type is the caller's case (2: applying for a task); tvSure closes it.
 */
class IntegralBonusCourseTaskPop(context: Context, private val type: Int, private val content: String?) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvTitle)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tvContent)!!.text = content ?: ""
        findViewById<View>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
