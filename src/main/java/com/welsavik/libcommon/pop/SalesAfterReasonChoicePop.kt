/*
 * Bottom sheet listing after-sales reasons through SaleAfterReasonAdapter. Picking one closes the
 * sheet and passes that reason's id and text to callback, while the close icon dismisses without
 * calling it.
 */
package com.welsavik.libcommon.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.adapter2.SaleAfterReasonAdapter

import app.ext.setDebouncedClick

import app.res3.ViewIds
import app.res2.LayoutIds

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 售后申请选择原因窗口
 */
@SuppressLint("ViewConstructor")
class SalesAfterReasonChoicePop(
    context: Context,
    /**
     * 回调
     */
    var callback: (Int, String) -> Unit
) : BottomPopupView(context) {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun getImplLayoutId(): Int = LayoutIds.pop_sales_after_reason_choice

    /**
     * Height is capped at 0.7 of XPopupUtils.getScreenHeight(context).
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    override fun onCreate() {
        super.onCreate()
        //关闭选择弹窗
        getViewCached<AppCompatImageView>(ViewIds.ivClose).setDebouncedClick {
            dismiss()
        }
        // A new adapter is built each time onCreate runs. This class never gives it a list and
        // only registers the pick handler through bindReasons.
        val adapter = SaleAfterReasonAdapter()
        getViewCached<RecyclerView>(ViewIds.rvReasonList).adapter = adapter
        // dismiss() is called before callback. The chosen id and text are passed through unchanged.
        adapter.bindReasons { id, cont ->
            dismiss()
            callback(id, cont)
        }
    }

    /**
     * 获取对应id的view对象
     */
    private fun <T : View> getViewCached(id: Int): T {
        // Returns the cached view or looks it up once and stores it; the cast is unchecked, so a
        // wrong T fails only where the result is used.
        return viewCache.getOrPut(id) { findViewById(id) } as T
    }


}
