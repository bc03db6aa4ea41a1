/*
 * Shows the after-sales result page with a white status bar. Its only action, the butRecharge
 * button, closes the screen through a debounced click. ApplySalesAfterServiceActivity opens this
 * page after a submission succeeds.
 */
package com.welsavik.e_life.ui.activity.order

import android.content.Intent
import android.os.Bundle
import app.ext.setDebouncedClick
import app.res3.ColorRes
import com.calleno.base.ui.activity.BaseViewBindingActivity
import com.welsavik.e_life.databinding.ActivityApplySalesAfterResultBinding

class ApplySalesAfterResultActivity : BaseViewBindingActivity<ActivityApplySalesAfterResultBinding>() {

  override fun onCreateDelegate(savedInstanceState: Bundle?) {

  }

  override fun initFields() {
    setStatusBarColor(ColorRes.white)
  }

  override fun handleIntent(intent: Intent) {

  }

  override fun initView() {
    binding?.run {
      butRecharge?.setDebouncedClick {
        finish()
      }
    }
  }

}
