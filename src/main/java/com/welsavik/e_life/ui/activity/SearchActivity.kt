/*
 * Sets up the search screen with a white status bar and a vertical list.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivitySearchBinding
import app.res3.ColorRes

class SearchActivity : BaseViewBindingActivity<ActivitySearchBinding>() {

    override fun onCreateDelegate(savedInstanceState: Bundle?) {


    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {

    }

    override fun initView() {
        val llm=LinearLayoutManager(this)
        // Only a LinearLayoutManager, vertical by default, is attached; no adapter is set in this
        // class.
        binding?.rvSearch?.layoutManager = llm
    }
}
