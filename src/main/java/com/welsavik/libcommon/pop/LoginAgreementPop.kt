/*
 * Centered confirmation dialog with a cancel button and a sure button from pop_login_agreement.
 * Both buttons are wired in onCreate with debounced clicks. Cancel only closes the dialog, while
 * sure reports acceptance through agreementCallback before closing.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import com.lxj.xpopup.core.CenterPopupView
import ext.setDebouncedClick
import app.res3.ViewIds
import app.res2.LayoutIds

/**
 * agreementCallback runs only from the sure button, before dismiss(). Cancel never calls it.
 */
class LoginAgreementPop(
  context: Context,

  var agreementCallback: () -> Unit
) : CenterPopupView(context) {


  override fun getImplLayoutId() = LayoutIds.pop_login_agreement

  override fun onCreate() {
    super.onCreate()
    val butCancel = findViewById<AppCompatButton>(ViewIds.butCancel)
    butCancel.setDebouncedClick {
      dismiss()
    }
    val butSure = findViewById<AppCompatButton>(ViewIds.butSure)
    butSure.setDebouncedClick {
      agreementCallback.invoke()
      dismiss()
    }

  }
}
