/*
 * initView fills the form from the intent extras, locks the name and ID fields when "IsRealName"
 * is true, and wires the bind button. Mode 3 only runs an identity check with the ID number and
 * name; any other mode binds the Alipay account using the three trimmed fields. The presenter
 * replies through showPayMessage, which shows every message as a toast and closes the screen only
 * on the exact text "绑定成功".
 */
package com.telsano.xian_job.activity.use.withdrawal

import android.widget.EditText
import android.widget.TextView
import app.mvp.view.PayTypeView
import app.presenter.BindAccountPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

/**
 * 提现设置: real name, ID number and the payout account to bind before a withdrawal. Opened with
 * "WithdrawalModeType" (1, 2 Alipay; 3 WeChat), "RealName", "RealNameCode", "BindAlipayNum",
 * "BindWxName" and "IsRealName".
 */
@Route(path = "/UseInfo/BalanceWithdrawalSetActivity")
class BalanceWithdrawalSetActivity : BaseBackActivity<PayTypeView, BindAccountPresenter>(), PayTypeView {

    override fun createPresenter(): BindAccountPresenter = BindAccountPresenter()

    override fun getLayoutId(): Int = R.layout.activity_balance_withdrawal_set

    override fun initView() {
        super.initView()
        setTitleText("提现设置")
        // Read once and captured by the click listener below.
        val mode = intent.getIntExtra("WithdrawalModeType", 1)
        val nameEdit = findViewById<EditText>(R.id.editWithdrawalRealName)
        val sfzEdit = findViewById<EditText>(R.id.editWithdrawalSfz)
        val accountEdit = findViewById<EditText>(R.id.editWithdrawalAccount)
        nameEdit.setText(intent.getStringExtra("RealName") ?: "")
        sfzEdit.setText(intent.getStringExtra("RealNameCode") ?: "")
        // A verified real name cannot be changed here.
        val realName = intent.getBooleanExtra("IsRealName", false)
        nameEdit.isEnabled = !realName
        sfzEdit.isEnabled = !realName
        accountEdit.setText(intent.getStringExtra("BindAlipayNum") ?: "")
        // Only displayed; it is never sent in either branch.
        findViewById<TextView>(R.id.tvWithdrawalBindWx).text = intent.getStringExtra("BindWxName") ?: ""
        findViewById<TextView>(R.id.butWithdrawalBind).setOnClickListener {
            if (mode == 3) {
                // The account field is not sent in this branch, and the completion callback does
                // nothing.
                presenter.checkIdentity(sfzEdit.text.toString().trim(), nameEdit.text.toString().trim()) {}
            } else {
                // The arguments go in the order account, ID number, then name.
                presenter.bindAlipay(accountEdit.text.toString().trim(), sfzEdit.text.toString().trim(),
                    nameEdit.text.toString().trim())
            }
        }
    }

    override fun showPayMessage(msg: String) {
        showToast(msg)
        // Any other text, errors included, leaves the form open for another try.
        if (msg == "绑定成功") finish()
    }
}
