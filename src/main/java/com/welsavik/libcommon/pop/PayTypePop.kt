/*
 * Bottom sheet for choosing one payment type from been and confirming it. Tapping a row makes it
 * the only one flagged isSelected and records it in selectedPayType, and the confirm button hands
 * that choice to payTypeCallback. selectedPayType is set only by a tap, so flags already set in
 * been before the sheet opens do not count as a choice.
 */
package com.welsavik.libcommon.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.adapter2.PayTypeAdapter

import app.ext.getContextString
import app.ext.setDebouncedClick

import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import shopcar2.PayType

import storage.ToastUtils

/**
 * 支付类型弹层
 */
@SuppressLint("ViewConstructor")
class PayTypePop(
    context: Context,
    /**
     * 当前支持的支付类型
     */
    var been: List<PayType>,
    var payTypeCallback: (PayType) -> Unit
) : BottomPopupView(context) {
    /**
     * Holds views by id so each findViewById runs at most once per id.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * 当前选种的支付类型
     */
    private var selectedPayType: PayType? = null

    private val typeAdapter: PayTypeAdapter by lazy {
        PayTypeAdapter()
    }

    override fun getImplLayoutId(): Int = LayoutIds.pop_pay_type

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
        initRv()
        getViewCached<AppCompatButton>(ViewIds.butChoiceOk).setDebouncedClick {
            // Confirming with nothing picked shows a toast, and dismiss() is not called. With a pick,
            // the callback runs before dismiss().
            selectedPayType?.let {
                payTypeCallback(it)
                dismiss()
            } ?: run {
                ToastUtils.show(
                    context,
                    context.getContextString(StringRes.请选择支付类型)
                )
            }
        }
    }

    private fun initRv() {
        getViewCached<RecyclerView>(ViewIds.rvPayTypeList).adapter = typeAdapter
        typeAdapter.setList(been)

        // Clearing every flag first keeps at most one row selected, and notifyDataSetChanged
        // redraws all rows because the previous selection could be in any of them. Example:
        // tapping row 2 after row 0 clears row 0, sets row 2 and stores been[2].
        typeAdapter.setOnItemClickListener { adapter, _, i ->
            been.forEach {
                it.isSelected = false
            }
            selectedPayType = been[i]
            been[i].isSelected = true
            adapter.notifyDataSetChanged()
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
