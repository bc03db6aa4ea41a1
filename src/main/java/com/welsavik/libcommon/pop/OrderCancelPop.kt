/*
 * Centered two-button confirm dialog whose heading comes from title, which is an empty string by
 * default. The heading is copied into the text view once, in onCreate, so changing title
 * afterwards does not change the shown text. Cancel only closes the dialog; sure closes it and
 * then runs sureCallback.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import ext.setDebouncedClick
import app.res3.ViewIds
import app.res2.LayoutIds

class OrderCancelPop(
  context: Context,
  var title: String = "",
  var sureCallback: () -> Unit
) : CenterPopupView(context) {

  override fun getImplLayoutId() = LayoutIds.pop_cancel_order

  override fun onCreate() {
    super.onCreate()
    val tvTwoButTitle = findViewById<AppCompatTextView>(ViewIds.tvTwoButTitle)
    tvTwoButTitle.text = title
    val butCancel = findViewById<AppCompatButton>(ViewIds.butCancel)
    butCancel.setDebouncedClick {
      dismiss()
    }
    val butSure = findViewById<AppCompatButton>(ViewIds.butSure)
    // dismiss() is called before sureCallback, the reverse of LoginAgreementPop. The callback runs only
    // from the sure button.
    butSure.setDebouncedClick {

      dismiss()
      sureCallback.invoke()
    }
  }
}
