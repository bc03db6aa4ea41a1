/*
 * Screen for changing the bound phone number that only sets a white status bar; its intent,
 * creation and view hooks are empty, so it shows the inflated layout.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityModifyBindPhoneBinding
import app.res3.ColorRes

/**
 * 修改绑定手机号
 */
class ModifyPhoneActivity :
    BaseViewBindingActivity<ActivityModifyBindPhoneBinding>() {

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }
}
