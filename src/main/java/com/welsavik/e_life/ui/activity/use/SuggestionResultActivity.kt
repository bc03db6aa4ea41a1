/*
 * Shows the feedback confirmation page, whose back button only closes it.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import app.ext.AppUtils
import app.res3.ColorRes
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityAddFeedbackResultBinding

class SuggestionResultActivity : BaseViewBindingActivity<ActivityAddFeedbackResultBinding>() {
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        binding?.apply {
            // butBack is null-checked, so the click is wired only when the binding provides that
            // view.
            butBack?.let {
                AppUtils.setClick(it){
                    finish()
                }
            }
        }
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun onCreateDelegate(savedInstanceState: Bundle?) {

    }
}
