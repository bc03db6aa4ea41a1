/*
 * Displays the money string and a line with the invite count, with one close control. The onCancel
 * callback runs before dismiss, so the callback executes while the popup is still showing.
 */
package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/** Red packet pop for a user with invitees: the top award and how many friends count. */
class InvitationRedMoneyPop(context: Context, private val money: String, private val invitePeople: Int) : CenterPopupView(context) {
    private var onCancel: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_invitation_red_money

    fun setOnCancel(callback: () -> Unit) {
        onCancel = callback
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvRedMoney)!!.text = money
        // invitePeople is joined into the text, so 3 gives 已邀请3人.
        findViewById<TextView>(R.id.tvRedInvitePeople)!!.text = "已邀请" + invitePeople + "人"
        findViewById<TextView>(R.id.tvRedClose)!!.setOnClickListener {
            onCancel?.invoke()
            dismiss()
        }
    }
}
