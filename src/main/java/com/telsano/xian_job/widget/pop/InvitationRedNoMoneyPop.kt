package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Red packet pop for a user with no invitees yet: the top award and a button to go inviting. */
class InvitationRedNoMoneyPop(context: Context, private val money: String) : CenterPopupView(context) {
    private var onConfirm: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_invitation_red_no_money

    fun setOnConfirm(callback: () -> Unit) {
        onConfirm = callback
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvRedMoney)!!.text = money
        findViewById<TextView>(R.id.tvRedConfirm)!!.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
        findViewById<TextView>(R.id.tvRedClose)!!.setOnClickListener { dismiss() }
    }
}
