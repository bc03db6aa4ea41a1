/*
 * Shows a centered confirmation dialog with a title and a confirm button, both labelled from
 * constructor arguments that default to localized strings. Callers pass their confirm and cancel
 * callbacks to setListeners before the user taps. When the popup is created, onCreate copies the
 * two texts into the layout and wires debounced clicks on both buttons. Each click calls its
 * callback with the tapped button and then dismisses.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import com.lxj.xpopup.core.CenterPopupView

class CleanShopCarPop : CenterPopupView {
    private var sureListener: ((view: View) -> Unit)? = null
    private var cancelListener: ((view: View) -> Unit)? = null

    var title = ""
    var sureText = ""

    /**
     * Stores both callbacks together. If this is never called, both fields stay null and each
     * button only dismisses the popup.
     */
    fun setListeners(sure: (view: View) -> Unit, cancel: (view: View) -> Unit) {
        sureListener = sure
        cancelListener = cancel
    }

    constructor(
        context: Context,
        title: String = AppUtils.getContextString(context, StringRes.清空购物车),
        sureText: String = AppUtils.getContextString(context, StringRes.清空)
    ) : super(context) {
        this.title = title
        this.sureText = sureText
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_cancel_order
    }

    /**
     * 初始化添加标题
     */
    override fun onCreate() {
        super.onCreate()
        // title and sureText are read only here, so assigning them after onCreate has run does not
        // change the visible labels.
        findViewById<AppCompatTextView>(ViewIds.tvTwoButTitle).text = title
        findViewById<AppCompatButton>(ViewIds.butSure).text = sureText
        AppUtils.setDebouncedClick(findViewById<AppCompatButton>(ViewIds.butCancel)) {
            // The callback gets the cancel button view and runs before dismiss, so it sees the
            // popup still attached.
            cancelListener?.invoke(findViewById(ViewIds.butCancel))
            dismiss()
        }
        AppUtils.setDebouncedClick(findViewById<AppCompatButton>(ViewIds.butSure)) {
            sureListener?.invoke(findViewById(ViewIds.butSure))
            dismiss()
        }
    }
}
