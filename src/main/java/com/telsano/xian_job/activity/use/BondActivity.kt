/*
 * Shows the user's deposit amount and offers to pay a deposit, view refund records or ask for the
 * deposit back, all through DepositPresenter. initData requests the deposit info, which comes back
 * in showDeposit. Tapping recharge first requests account info; showAccountInfo then opens a
 * PayBondPop that shows the balance, and its password callback calls addDeposit. An account error
 * shows a toast and reloads the deposit info.
 */
package com.telsano.xian_job.activity.use

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.helper.PopupHelper
import app.mvp.view.SingleAccountView
import app.presenter.DepositPresenter
import com.blankj.utilcode.util.ActivityUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.json.pay_json.GetDepositBeen
import com.telsano.xian_job.widget.pop.PayBondPop
import com.lxj.xpopup.XPopup

class BondActivity : BaseActivity<SingleAccountView, DepositPresenter>(), View.OnClickListener, SingleAccountView {
    var rechargeText: TextView? = null
    var giveBackRecordText: TextView? = null
    var bondMoneyText: TextView? = null
    var applyBackText: TextView? = null
    var closeIcon: ImageView? = null
    var payPop: PayBondPop? = null

    override fun getLayoutId(): Int {
        // getLayoutId also makes the status bar transparent as a side effect.
        setTransparentStatusBar()
        return R.layout.activity_bond
    }

    override fun initData() {
        super.initData()
        presenter?.requestDepositInfo()
    }

    override fun showAccountMessage(msg: String) {
        showToast(msg)
    }

    override fun initView() {
        super.initView()
        rechargeText = findViewById<TextView>(R.id.tvRechargeMoney)
        giveBackRecordText = findViewById<TextView>(R.id.tvGiveBackRecord)
        bondMoneyText = findViewById<TextView>(R.id.tvBondMoney)
        applyBackText = findViewById<TextView>(R.id.tvApplyBackDeposit)
        closeIcon = findViewById<ImageView>(R.id.ivPersonalClose)
        rechargeText?.setOnClickListener(this)
        giveBackRecordText?.setOnClickListener(this)
        applyBackText?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
    }

    override fun createPresenter(): DepositPresenter? {
        return DepositPresenter()
    }

    override fun showAccountError(msg: String) {
        showToast(msg)
        // The deposit amount is fetched again after every account error.
        presenter?.requestDepositInfo()
    }

    override fun showAccountInfo(accountInfoBeen: UserSingleAccountInfoBeen) {
        // A new popup is built each time account info arrives, and isDestroyOnDismiss(false) keeps
        // it alive after it is dismissed.
        payPop = XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .asCustom(PayBondPop(mContext))as PayBondPop
        // The balance shows "0.00" when the account data or its account field is null.
        payPop?.setTaskMoney(accountInfoBeen.data?.account?:"0.00")
        payPop?.setPayBond { password-> presenter?.addDeposit(password) }
        payPop?.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvRechargeMoney -> {
                presenter?.requestAccountInfo()
            }
            R.id.ivPersonalClose -> {
                finish()
            }
            R.id.tvGiveBackRecord -> {
                ActivityUtils.startActivity(BondRecordActivity::class.java)
            }
            R.id.tvApplyBackDeposit -> {
                // withdrawDeposit runs from the dialog's callback, not directly when the text is
                // tapped.
                PopupHelper.instance.showFollowDialogSimple(mContext, "请确保需保证金任务已下架，如未下架保证金退回申请将被驳回。") {
                    presenter?.withdrawDeposit()
                }
            }
        }
    }

    override fun showDeposit(depositBeen: GetDepositBeen) {
        // A null deposit is shown as ¥0.00.
        bondMoneyText?.text = "¥${depositBeen.deposit?:"0.00"}"
    }
}
