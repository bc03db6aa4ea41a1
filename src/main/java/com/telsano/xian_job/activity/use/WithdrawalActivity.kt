/*
 * Builds WithdrawalBalanceFragment with three ints forwarded from this activity's own intent and
 * places it in flWithdrawalContent. The save and saved pairs are plain fields: each getter returns
 * the last value saved, nothing is persisted, and the values do not survive the activity being
 * recreated.
 */
package com.telsano.xian_job.activity.use

import android.os.Bundle
import app.presenter.EmptyPresenter
import app.withdrawal.WithdrawalBalanceFragment
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity

/**
 * 余额提现: hosts WithdrawalBalanceFragment with the chosen "WithdrawalModeType", "WithdrawalType"
 * and "OrderTarget", and keeps the Alipay details and bound-phone flag the fragment hands it
 * while the screen lives.
 */
class WithdrawalActivity : BaseBackActivity<Any, EmptyPresenter>() {
    /**
     * Null until saveAliPayInfo is first called.
     */
    private var aliPayName: String? = null
    private var aliPayAccount: String? = null
    /**
     * False until saveBindPhone sets it.
     */
    private var bindPhone = false

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun getLayoutId(): Int = R.layout.activity_withdrawal_balance

    override fun initView() {
        super.initView()
        setTitleText("余额提现")
        val fragment = WithdrawalBalanceFragment()
        fragment.arguments = Bundle().apply {
            // When an extra is missing, the defaults are mode 1, type 1 and target 2.
            putInt("WithdrawalModeType", intent.getIntExtra("WithdrawalModeType", 1))
            putInt("WithdrawalType", intent.getIntExtra("WithdrawalType", 1))
            putInt("OrderTarget", intent.getIntExtra("OrderTarget", 2))
        }
        // replace clears anything already in the container before adding this fragment.
        supportFragmentManager.beginTransaction().replace(R.id.flWithdrawalContent, fragment).commit()
    }

    fun saveAliPayInfo(name: String?, account: String?) {
        aliPayName = name
        aliPayAccount = account
    }

    fun savedAliPayName(): String? = aliPayName

    fun savedAliPayAccount(): String? = aliPayAccount

    fun saveBindPhone(bound: Boolean) {
        bindPhone = bound
    }

    fun savedBindPhone(): Boolean = bindPhone
}
