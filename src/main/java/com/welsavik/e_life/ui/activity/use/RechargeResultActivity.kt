/*
 * Recharge result screen with no logic of its own: it sets a white status bar, ignores the intent
 * and leaves creation and view setup empty, so only the inflated layout is shown.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityRechargeResultBinding
import app.res3.ColorRes

class RechargeResultActivity :
    BaseViewBindingActivity<ActivityRechargeResultBinding>() {

    override fun handleIntent(intent: Intent) {
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }
}
