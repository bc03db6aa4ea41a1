package com.telsano.xian_job.widget.pop

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Rule notice: the given text (read as HTML when htmlAnalysis) or, without one, the fast-examine
 * explanation; tvSure closes it.
 */
class FastExamineTipPop @JvmOverloads constructor(
    context: Context,
    private val htmlAnalysis: Boolean = false,
    private val content: String? = null
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpop_tip_one_but
    }

    override fun onCreate() {
        super.onCreate()
        val text = content ?: context.getString(R.string.fast_examine_rule_tip)
        findViewById<TextView>(R.id.tvTitle)!!.text = context.getString(R.string.fast_examine_rule_title)
        findViewById<TextView>(R.id.tvContent)!!.text = if (htmlAnalysis) Html.fromHtml(text) else text
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
