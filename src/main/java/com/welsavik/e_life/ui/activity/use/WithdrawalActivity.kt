/*
 * Shows a withdrawal screen whose data comes from WithdrawPresenter: loadWithdrawInfo leads back
 * to showMessage, which puts the withdrawable balance into the amount field's hint, and to
 * showUserInfo, which fills the pay-type icon and name. Tapping the pay-type row hands control to
 * the presenter's startWithdraw. Tapping the button opens EditPasswordActivity with the typed
 * amount, pay type 1 and bank id -1.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import shopcar2.PayType
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityWithdrawalBinding
import app.view.ProfileView
import ext.setDebouncedClick
import app.livedata.LiveDataBus
import navigation.startActivityWithExtras
import app.order.WithdrawPresenter
import app.res3.ColorRes as ColorIds

class WithdrawalActivity : BaseMvpVBActivity<ActivityWithdrawalBinding, ProfileView, WithdrawPresenter>(),ProfileView {
    override fun initFields() {
        setStatusBarColor(ColorIds.white)
    }
    override fun initView() {
        super.initView()
        mBinding?.apply {
            llPayTypeWithdrawal.setDebouncedClick { presenter.startWithdraw(this@WithdrawalActivity) }
            butWithdrawal.setDebouncedClick {
                // The amount is passed on as the raw text of the field, so it may be empty.
                val money = editPayMoney.text.toString()
                startActivityWithExtras(
                    EditPasswordActivity::class.java,
                    "IsWithdrawal" to true,
                    "WithdrawalMoney" to money,
                    "PayType" to 1,
                    "BankId" to -1)
            }
        }
        presenter.loadWithdrawInfo(this)
        LiveDataBus.getBus<Boolean>("OpenMemberResult").observe(this) {
        }
    }

    override fun createPresenter(): WithdrawPresenter {
        return WithdrawPresenter()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun showMessage(money: String) {
        // In "$$money" the first "$" is literal and the second interpolates, so money "12.50"
        // gives a hint ending in "$12.50".
        mBinding!!.editPayMoney.setHint("可提现余额$$money")
    }

    override fun showUserInfo(payTypeBeen: PayType) {
        mBinding?.apply {
            Glide.with(this@WithdrawalActivity).load(payTypeBeen.icon).into(ivPayIcon)
            tvPayName.text = payTypeBeen.name.toString()
        }
    }

}
