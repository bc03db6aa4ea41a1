/*
 * Shows a centered XPopup dialog with a promotional image that Glide loads from a URL. Tapping the
 * image runs the caller's callback, and the close icon dismisses the dialog.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import ext.setDebouncedClick
import app.res3.ViewIds
import app.res2.LayoutIds
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView

class ActiveHomeTypeActivePop(
    context: Context,
    var activePicUrl: String,
    var activeDetailCallback: () -> Unit
) : com.lxj.xpopup.core.CenterPopupView(context) {

    override fun getImplLayoutId()=LayoutIds.pop_home_active_type_active

    override fun onCreate() {
        super.onCreate()
        //加载图片
        Glide.with(context).load(activePicUrl).into(getCachedView(ViewIds.ivImageActivePic) as AppCompatImageView)
        (getCachedView(ViewIds.ivImageActivePic) as AppCompatImageView).setDebouncedClick {
           // The dialog stays open after the callback; only the close icon dismisses it.
           activeDetailCallback()
        }
        (getCachedView(ViewIds.ivClose) as AppCompatImageView).setDebouncedClick {
            dismiss()
        }

    }

    private val viewCache = mutableMapOf<Int, View?>()

    fun getCachedView(resId: Int): View? {
        // A found view is stored per id so that later calls skip findViewById. A null result is
        // looked up again, because getOrPut treats a null value as missing.
        return viewCache.getOrPut(resId) {
            findViewById(resId)
        }
    }
}
