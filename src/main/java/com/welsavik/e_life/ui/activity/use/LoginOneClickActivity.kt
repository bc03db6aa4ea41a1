/*
 * A one-click login screen whose only behaviour is a transparent status bar; its create-delegate,
 * intent and view hooks are empty.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.os.Bundle
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityOneClickLoginBinding

class LoginOneClickActivity : BaseViewBindingActivity<ActivityOneClickLoginBinding>() {

    override fun onCreateDelegate(savedInstanceState: Bundle?) {

    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initView() {
    }

}
