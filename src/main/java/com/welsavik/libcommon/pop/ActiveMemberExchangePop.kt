/*
 * Shows a centered XPopup dialog with a caller-supplied message, a buy-member button and a close
 * icon. The button runs the caller's callback and then closes the dialog. Views are looked up once
 * through a cache kept per popup.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import ext.setDebouncedClick
import app.res3.ViewIds
import app.res2.LayoutIds
import com.lxj.xpopup.core.CenterPopupView

class ActiveMemberExchangePop(
    context: Context,
    var title: String,
    var buyMemberCallback: () -> Unit
) : com.lxj.xpopup.core.CenterPopupView(context) {

    override fun getImplLayoutId()=LayoutIds.pop_active_member_exchange

    override fun onCreate() {
        super.onCreate()
        (getCachedView(ViewIds.ivClose) as AppCompatImageView).setDebouncedClick {
            dismiss()
        }
        (getCachedView(ViewIds.tvContentFinish) as AppCompatTextView).setText(title)
        (getCachedView(ViewIds.butBuyMember) as AppCompatButton)
            .setDebouncedClick {
                // The callback runs first, then dismiss(), on the same debounced tap.
                this.buyMemberCallback()
                dismiss()
            }

    }

    private val viewCache = mutableMapOf<Int, View?>()

    fun getCachedView(resId: Int): View? {
        // Each found view is cached by id. A null lookup is retried on the next call, because
        // getOrPut treats a null value as missing.
        return viewCache.getOrPut(resId) {
            findViewById(resId)
        }
    }
}
