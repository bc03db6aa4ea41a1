/*
 * Shows the add-bank-card result screen. The only code here sets a white status bar in initFields,
 * and the other hooks are empty, so no line in this class fills the views.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityAddBankResultBinding
import app.res3.ColorRes

/**
 * 说明：添加银行卡结果页
 */
class AddBankResultActivity: BaseViewBindingActivity<ActivityAddBankResultBinding>() {
    override fun handleIntent(intent: Intent) {

    }

    override fun initView() {
    }

    override fun onCreateDelegate(bundle: Bundle?) {
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }
}
