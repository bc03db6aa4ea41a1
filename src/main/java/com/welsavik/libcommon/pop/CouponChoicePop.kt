/*
 * Shows a centered popup with a RecyclerView backed by CouponPopAdapter and a close icon that
 * dismisses it.
 */
package com.welsavik.libcommon.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CouponPopAdapter
import app.ext.AppUtils
import app.res3.ViewIds
import app.res2.LayoutIds
import com.lxj.xpopup.core.CenterPopupView

/**
 * Opening this popup always shows exactly four list entries, handed to the adapter through setList.
 */
class CouponChoicePop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return LayoutIds.pop_coupon_choice
    }

    override fun onCreate() {
        super.onCreate()
        AppUtils.setDebouncedClick(findViewById<AppCompatImageView>(ViewIds.ivClose)) {
            dismiss()
        }
        // A new adapter is attached to the list before any data is set, so setList below fills an
        // adapter that is already bound.
        val adapter = CouponPopAdapter()
        findViewById<RecyclerView>(ViewIds.rvPopChoiceCoupon).adapter = adapter
        // The entries are built locally in this method and no request is made, so what is shown
        // does not depend on any data.
        val data: MutableList<String> = mutableListOf()
        data.add("")
        data.add("")
        data.add("")
        data.add("")
        adapter.setList(data)
    }
}
