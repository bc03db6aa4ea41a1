/*
 * Fills the shared one-button tip layout from string resources: a fixed title and one of two rule
 * texts chosen by ruleIndex. Call setRuleIndex before the popup is created.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * The ranking rules of the tab shown: 0 the order list, 1 the invitation list; tvSure closes it.
 */
class RankingRulePop(context: Context) : CenterPopupView(context) {
    private var ruleIndex = 0

    fun setRuleIndex(index: Int) {
        ruleIndex = index
    }

    override fun getImplLayoutId(): Int = R.layout.xpop_tip_one_but

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle)!!.text = context.getString(R.string.wallet_ranking_rule_title)
        findViewById<TextView>(R.id.tvContent)!!.text = context.getString(
            if (ruleIndex == 1) R.string.wallet_ranking_rule_invite else R.string.wallet_ranking_rule_order)
        findViewById<TextView>(R.id.tvSure)!!.setOnClickListener { dismiss() }
    }
}
