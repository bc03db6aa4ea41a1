/*
 * Reuses the one-button tip layout to show a question as the title and its answer as the content,
 * and relabels the button as an acknowledgement that only closes the popup.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** A help-center question with its answer; the button closes it. */
class UserHelpCenterQuestionReplayPop(context: Context, private val title: String, private val answer: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.text = title
        // The answer is set as plain text, with no HTML parsing.
        findViewById<TextView>(R.id.tvContent)!!.text = answer
        val tvSure = findViewById<TextView>(R.id.tvSure)!!
        tvSure.text = "我知道了"
        tvSure.setOnClickListener { dismiss() }
    }
}
