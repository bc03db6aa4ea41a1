package com.telsano.xian_job.widget.pop

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prinezo.xianjz.R

/**
 * Deposit payment: shows the task balance the deposit is paid from; the pay button closes the popup
 * and hands the entered amount on.
 */
class PayBondPop(context: Context) : CenterPopupView(context) {
    private var taskMoney = ""
    private var payBond: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.xpop_pay_bond

    fun setTaskMoney(money: String) {
        taskMoney = money
        findViewById<TextView>(R.id.tvBondTaskMoney)?.text = "任务余额：$money"
    }

    fun setPayBond(callback: (String) -> Unit) {
        payBond = callback
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvBondTaskMoney)!!.text = "任务余额：$taskMoney"
        findViewById<TextView>(R.id.butPayBond)!!.setOnClickListener {
            val money = findViewById<EditText>(R.id.editBondMoney)!!.text.toString().trim()
            dismiss()
            payBond?.invoke(money)
        }
    }
}
