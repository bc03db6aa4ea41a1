/*
 * Reuses the two-button pop_cancel_order layout to tell the user that the store is outside the
 * delivery range. It relabels the title and both buttons and makes them bold. The cancel button
 * shows a toast when workStatus is 0 and then dismisses. The confirm button dismisses and then
 * calls sureCallback.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import storage.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class DeliveryAreaInPop(
    context: Context,
    var workStatus: Int,
    var sureCallback: () -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_cancel_order
    }

    /**
     * 初始化添加标题
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(ViewIds.tvTwoButTitle).text =
            AppUtils.getContextString(context, StringRes.本店超出配送范围)
        // The title is looked up a second time with a different view class. Both calls resolve the
        // same id, so the text set above and the bold typeface both apply to one view.
        findViewById<AppCompatTextView>(ViewIds.tvTwoButTitle).typeface =
            Typeface.DEFAULT_BOLD   //修改粗体
        findViewById<AppCompatButton>(ViewIds.butCancel).text =
            AppUtils.getContextString(context, StringRes.我知道了)
        findViewById<AppCompatButton>(ViewIds.butCancel).typeface =
            Typeface.DEFAULT_BOLD   //修改粗体
        // The textSize property setter takes scaled pixels, so 14f means 14sp.
        findViewById<AppCompatButton>(ViewIds.butCancel).textSize = 14f   //修改字体
        AppUtils.setDebouncedClick(findViewById<AppCompatButton>(ViewIds.butCancel)) {
            // Only workStatus 0 adds the toast saying the store is not open. Every other value
            // just closes the popup.
            if (workStatus==0){
                ToastUtils.showToast(context,"当前店铺未营业")
            }
            dismiss()

        }

        findViewById<AppCompatButton>(ViewIds.butSure).text =
            AppUtils.getContextString(context, StringRes.更改收货地址)

        findViewById<AppCompatButton>(ViewIds.butSure).typeface =
            Typeface.DEFAULT_BOLD   //修改粗体
        findViewById<AppCompatButton>(ViewIds.butSure).textSize = 14f   //修改字体
        AppUtils.setDebouncedClick(findViewById<AppCompatButton>(ViewIds.butSure)) {
            // The popup is dismissed before sureCallback runs, the reverse of CleanShopCarPop, so
            // the callback starts while the popup is already closing.
            dismiss()
            sureCallback()
        }
    }
}
