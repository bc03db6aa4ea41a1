/*
 * Top-up screen. A tap on the pay-type row calls presenter.initContext, and showSignInfo shows the
 * chosen type's icon and name. The recharge button sends the typed amount with a fixed first
 * argument of 1. setSigned closes the screen whatever flag it receives.
 */
package com.welsavik.e_life.ui.activity.use

import app.adapter.RechargeTypeAdapter
import android.content.Intent
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityRechargeBinding
import ext.setDebouncedClick
import app.order.RechargePresenter
import app.res3.ColorRes
import shopcar2.PayType
import storage.TextWatcherAdapter
import app.view.SignView

class RechargeActivity :
    BaseMvpVBActivity<ActivityRechargeBinding, SignView, RechargePresenter>(), SignView {

    override fun handleIntent(intent: Intent) {}

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        super.initView()
        var rechargeTypeAdapter = RechargeTypeAdapter()
        binding?.apply {
            llChoicePayType.setDebouncedClick {
                presenter.initContext(this@RechargeActivity)
            }

            editPayMoney.addTextChangedListener(object : TextWatcherAdapter() {

            })

            butRecharge.setDebouncedClick {
                // The amount is sent as the raw field text, unparsed.
                presenter.recharge(this@RechargeActivity, 1, editPayMoney.text.toString())
            }
        }
    }

    /**
     * Either result, true or false, finishes the activity.
     */
    override fun setSigned(success: Boolean) {
        finish()
    }

    override fun showSignInfo(payType: PayType) {
        binding?.apply {
            // The icon is loaded from the pay type's icon value into ivIcon, and the name is
            // converted with toString for display.
            Glide.with(this@RechargeActivity).load(payType.icon).into(ivIcon)
            tvPayTypeName.text = payType.name.toString()
        }
    }

    override fun createPresenter(): RechargePresenter {
        return RechargePresenter()
    }
}
