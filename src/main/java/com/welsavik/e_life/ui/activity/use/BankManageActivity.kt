/*
 * Lets the user pick a bank and enter a card number, then forwards both to BankInfoActivity.
 * Picking a bank goes through the presenter, and showGift records a chosen bank's name and numeric
 * code. The next button checks the bank first and the card number second, then passes the extras
 * that BankInfoActivity reads.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.text.TextUtils
import shopcar2.PayType
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBankManageBinding
import app.view.GiftView
import ext.onDebouncedClick
import org.jetbrains.anko.startActivity
import app.order.PayTypePresenter

/**
 * 添加银行卡
 */
class BankManageActivity : BaseMvpVBActivity<ActivityBankManageBinding, GiftView, PayTypePresenter>(), GiftView {

    /**
     * -1 means no bank has been chosen yet, and the next button will not continue while it holds.
     */
    private var selectedBankCode = -1

    override fun initFields() {
        statusBarColor = R.color.white
    }

    override fun handleIntent(intent: Intent) {}

    override fun initView() {
        super.initView()
        mBinding?.run {
            //下一步
            butBankNext.onDebouncedClick {
                val editBankNum = editBankNum.text.toString()
                val tvBankName = tvBankName.text.toString()
                // 未选择银行或未填写卡号时给出提示信息
                if (selectedBankCode == -1) {
                    showToast("请选择银行")
                    return@onDebouncedClick
                }
                if (TextUtils.isEmpty(editBankNum)) {
                    showToast("请输入银行卡号")
                    return@onDebouncedClick
                }
                //跳转绑定信息
                startActivity<BankInfoActivity>(
                    "BankName" to tvBankName,
                    "BankCodeId" to selectedBankCode,
                    "BankNum" to editBankNum
                )
            }

            llChoiceBank.onDebouncedClick {
                presenter.attachContext(this@BankManageActivity)
            }
        }
    }

    override fun createPresenter() = PayTypePresenter()

    override fun showGift(payTypeBeen: PayType) {
        mBinding!!.tvBankName.text=payTypeBeen.name
        // The name is always shown, but the code changes only for a non-empty id. After a pick
        // with id "12" and then one with an empty id, the label shows the second name while the
        // code stays 12.
        if (!TextUtils.isEmpty(payTypeBeen.id)){
            selectedBankCode=payTypeBeen.id.toInt()
        }
    }


}
