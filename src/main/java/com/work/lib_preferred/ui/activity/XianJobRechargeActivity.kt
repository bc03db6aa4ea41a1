/*
 * Withdrawal screen that shows an account amount and sends the user either to set up payment
 * details or to withdraw. The presenter does the work and reports back through the view callbacks.
 * initView asks it for account info, which returns through showAccountInfo. The withdraw button
 * asks it to check the payment binding, which returns through showBindPaySet. showBindPaySet then
 * picks the next screen by router path. The title bar's right text opens the withdrawal records
 * screen.
 */
package com.work.lib_preferred.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.been.UserSingleAccountInfoJobDataBeen
import com.work.lib_preferred.been.WithdrawalBindPaySetJobBeen
import com.work.lib_preferred.databinding.ActivityJobRechargeBinding
import app.view2.BindPayView
import ext.setClick
import app.job.WithdrawalPresenter

class XianJobRechargeActivity : BaseJobXianMvpVBActivity<ActivityJobRechargeBinding, BindPayView, WithdrawalPresenter>(),
    BindPayView {

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()

        initViews()
        setTitleText("提现")
        setRightText("提现记录")
        // 提现记录
        setRightClickListener {
            ARouter.getInstance().build("/userWork/RechargeRecordActivity").navigation()
        }

        binding?.apply {
            // The click only starts the check; which screen opens is decided later in
            // showBindPaySet.
            butRecharge.setClick {
                //检查是否绑定支付配置
                presenter.checkBindPay(this@XianJobRechargeActivity)
            }
        }

        //获取账号信息
        presenter.loadAccountInfo(this)
    }

    override fun createPresenter(): WithdrawalPresenter {
        return WithdrawalPresenter()
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun showAccountInfo(singleAccountInfoBean: UserSingleAccountInfoJobDataBeen?) {
        binding?.apply {
            // A null result sets the text to null, which leaves the amount view blank.
            taskAccountMoney.text = singleAccountInfoBean?.account
        }
    }

    override fun showBindPaySet(bindPayBean: WithdrawalBindPaySetJobBeen?) {
        // The contract hands on a null parse result; there is nothing to show then.
        if (bindPayBean == null) return
        // A missing real-name verification or a missing payment binding opens the setup screen,
        // prefilled with the details already known. The withdrawal screen opens only when both are
        // set.
        if (!bindPayBean.isRealName || !bindPayBean.isBind) {
            ARouter.getInstance().build("/UseInfo/BalanceWithdrawalSetActivity")
                .withInt("WithdrawalModeType", 1)
                .withInt("WithdrawalType", 1)
                .withInt("OrderTarget", 2)
                .withString("RealNameCode", bindPayBean.sfz)
                .withString("RealName", bindPayBean.name)
                .withBoolean("IsBind", bindPayBean.isBind)
                .withString("BindWxName", bindPayBean.bindWxNickName)
                .withString("BindAlipayNum", bindPayBean.alipayNum)
                .withInt("RemainCount", bindPayBean.remainCount)
                .withString("WxHeadImgUrl", bindPayBean.headImgUrl)
                .withBoolean("IsRealName", bindPayBean.isRealName)
                .withBoolean("IsHaveWithdrawalRule", false)
                .navigation()
        } else {
            // Passes the same mode, type, target and rule flags as the setup route, but none of
            // the identity or binding details.
            ARouter.getInstance().build("/userWork/WithdrawalActivity")
                .withInt("WithdrawalModeType", 1)
                .withInt("WithdrawalType", 1)
                .withInt("OrderTarget", 2)
                .withBoolean("IsHaveWithdrawalRule", false)
                .navigation()
        }
    }
}
