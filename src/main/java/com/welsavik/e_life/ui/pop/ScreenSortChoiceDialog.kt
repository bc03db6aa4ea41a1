/*
 * Shows a shadowed popup listing seven fixed sort options and reports the one the user picks.
 * onCreate builds the list through initSortList, marking the option whose count equals
 * choiceSortId, and shows it in a vertical list. A click passes that option's count to
 * choiceResultCallback and then dismisses the popup, which also runs dismissCallback.
 */
package com.welsavik.e_life.ui.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BusinessSortContentAdapter
import app.model.evaluate.DetailInfo
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 排序筛选弹窗
 */
class ScreenSortChoiceDialog(
    context: Context,
    var choiceSortId: Int,
    var dismissCallback: () -> Unit,
    var choiceResultCallback: (Int) -> Unit
) : PartShadowPopupView(context) {

    /**
     * Filled by initSortList; each entry's count is the id handed back to the caller.
     */
    private var sortList = mutableListOf<DetailInfo>()
    /**
     * 0 默认
     * */
    private var mode: Int = 0
    private var onDismissChange: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialog_screen_sort_choice
    }

    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * .7f).toInt()

    /**
     * Clears the list first, so calling this again does not duplicate options. Counts run from 0
     * to 6 in display order. A choiceSortId outside that range leaves every option unchecked.
     */
    fun initSortList() {
        sortList.clear()
        val good = DetailInfo()
        good.title = "好评优先"
        good.count = 0
        sortList.add(good)

        val maxSales = DetailInfo()
        maxSales.title = "销量最高"
        maxSales.count = 1
        sortList.add(maxSales)

        val lowestStart = DetailInfo()
        lowestStart.title = "起送价最低"
        lowestStart.count = 2
        sortList.add(lowestStart)

        val lowestDelivery = DetailInfo()
        lowestDelivery.title = "配送费最低"
        lowestDelivery.count = 3
        sortList.add(lowestDelivery)

        val nearest = DetailInfo()
        nearest.title = "距离最近"
        nearest.count = 4
        sortList.add(nearest)

        val avgHighToLow = DetailInfo()
        avgHighToLow.title = "人均高到低"
        avgHighToLow.count = 5
        sortList.add(avgHighToLow)

        val avgLowToHigh = DetailInfo()
        avgLowToHigh.title = "人均低到高"
        avgLowToHigh.count = 6
        sortList.add(avgLowToHigh)
        sortList.forEach { sortInfo ->
            if (sortInfo.count == choiceSortId){
                sortInfo.checked = true
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The list and adapter are set up only while mode is 0, its initial value.
        if (mode == 0) {
            initSortList()
            val screenOrderAdapter = BusinessSortContentAdapter()
            findViewById<RecyclerView>(ViewIds.rvSkinList).adapter = screenOrderAdapter
            val linearLayoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(ViewIds.rvSkinList).layoutManager = linearLayoutManager
            screenOrderAdapter.setList(sortList)
            screenOrderAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The option's count is sent as the chosen id, or 0 when the count is null; for example,
        // choosing 销量最高 sends 1.
        val detailInfo = sortList[position]
        choiceResultCallback.invoke(detailInfo.count ?: 0)
        dismiss()
    }

    /**
     * dismissCallback runs on every close through dismiss(), including right after an item is chosen.
     */
    override fun dismiss() {
        dismissCallback()
        super.dismiss()
    }

    fun setOnDismissChange(dismissChange: () -> Unit) {
        onDismissChange = dismissChange
    }

    override fun onShow() {
        super.onShow()
    }

}
