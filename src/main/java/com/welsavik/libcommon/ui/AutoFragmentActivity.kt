/*
 * Hosts the ActivityMapAutoBinding layout and leaves every lifecycle hook empty. The only setup it
 * does is setting the status bar colour to R.color.white_ff in initFields.
 */
package com.welsavik.libcommon.ui

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.libcommon.R
import com.welsavik.libcommon.databinding.ActivityMapAutoBinding

class AutoFragmentActivity : BaseViewBindingActivity<ActivityMapAutoBinding>() {
    override fun onCreateDelegate(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    override fun initFields() {
        setStatusBarColor(R.color.white_ff)
    }

    override fun handleIntent(intent: Intent) {
    }
}
