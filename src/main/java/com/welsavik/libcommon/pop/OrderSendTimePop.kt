/*
 * Bottom sheet for picking a delivery or pickup time. A list of groups (SendTimeTypeItem) drives a
 * second list showing one group's slots (SendTimeItem). On creation it stamps every slot with the
 * popup's type, finds the first slot already checked and opens that group, scrolled to that slot.
 * Clicking a group swaps in that group's slots, and clicking a slot reports it through
 * sendTimeCallback and closes the sheet. Both adapters are given the caller's been objects, so the
 * flags set here are changed on the caller's data.
 */
package com.welsavik.libcommon.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.adapter2.SendTimeContentAdapter
import app.adapter2.SendTimeTypeAdapter

import app.ext.setDebouncedClick

import app.res3.ViewIds
import app.res2.LayoutIds

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import shopcar2.SendTimeItem
import shopcar2.SendTimeTypeItem

/**
 * SendTime 类型配送时间窗口
 */
@SuppressLint("ViewConstructor")
class OrderSendTimePop(
    context: Context,
    var type: Int, //2=自取
    var been: List<SendTimeTypeItem>,
    var timeStampChoice: String,
    var sendTimeCallback: (String, Long, Boolean) -> Unit
) : BottomPopupView(context) {
    /**
     * Holds views by id so each findViewById runs at most once per id; getViewCached fills it on
     * demand.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val typeAdapter: SendTimeTypeAdapter by lazy {
        SendTimeTypeAdapter()
    }
    private val contentAdapter: SendTimeContentAdapter by lazy {
        SendTimeContentAdapter()
    }

    override fun getImplLayoutId(): Int = LayoutIds.pop_order_send_time

    /**
     * Height is capped at 0.7 of XPopupUtils.getScreenHeight(context); for example, 2000 gives 1400.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
    override fun onCreate() {
        super.onCreate()
        //关闭选择弹窗
        getViewCached<AppCompatImageView>(ViewIds.ivClose).setDebouncedClick {
            dismiss()
        }
        initRv()
        // Only type 2 changes the title; other types keep the title text from the layout.
        if (type == 2) {
            getViewCached<AppCompatTextView>(ViewIds.tvTitle).text = "选择自取时间"
        }
    }

    private fun initRv() {
        getViewCached<RecyclerView>(ViewIds.rvSendTimeType).adapter = typeAdapter
        getViewCached<RecyclerView>(ViewIds.rvSendTimeContent).adapter = contentAdapter

        // Writes the popup type into every slot of every group, changing the caller's objects.
        been.forEach {
            it.sendTimes.forEach { item ->
                item.type = this.type
            }
        }
        //获取已经选择下单时间
        var select = false
        // xIndex and yIndex default to 0, so when nothing is checked the first group is opened at
        // its top.
        var xIndex = 0
        var yIndex = 0
        if (been.isNotEmpty()) {
            // The search stops at the first checked slot in group order, and later checked slots
            // are ignored. Example: if group 1 slot 2 is the first checked, xIndex=1 and yIndex=2,
            // group 1 opens scrolled to slot 2, and the first-slot rules below are skipped because
            // xIndex is not 0.
            for (x in been.indices) {
                val list = been[x].sendTimes
                for (y in list.indices) {
                    if (list[y].isChecked) {
                        xIndex = x
                        yIndex = y
                        select = true
                        list[y].isChecked = true
                        break
                    }
                }
                if (select) {
                    break
                }
            }

            val list = been[xIndex].sendTimes

            been[xIndex].isExpanded = true
            // With no checked slot anywhere, the first slot of group 0 becomes checked.
            if (!select && list.isNotEmpty()) {
                list[0].isChecked = true
            }

            // These rules apply only when the opened group is group 0: type 1 marks its first slot
            // selected, and every type disables that first slot.
            if (type == 1) {
                //1.自动选中第一个
                if (list.size > 0 && xIndex == 0) {
                    list[0].isSelected = true
                    list[0].isEnabled = false
                }
            } else {
                if (list.size > 0 && xIndex == 0) {
                    list[0].isEnabled = false
                }
            }
            // When been is empty this whole block is skipped, so the slot list gets no data.
            contentAdapter.setList(list)
            getViewCached<RecyclerView>(ViewIds.rvSendTimeContent).layoutManager?.scrollToPosition(
                yIndex
            )
        }

        typeAdapter.setList(been)

        // Tapping group i collapses all groups, expands i and shows its slots. Group 0 under type
        // 1 gets its first slot selected. Any other group, or an empty group 0, has all its slots
        // unselected. Group 0 under other types keeps its flags.
        typeAdapter.setOnItemClickListener { _, _, i ->
            been.forEach { item ->
                item.isExpanded = false
            }
            val list = been[i].sendTimes
            been[i].isExpanded = true
            if (list.size > 0 && i == 0) {
                if (type == 1) {
                    list[0].isSelected = true
                }

            } else {
                list.forEach { item ->
                    item.isSelected = false
                }
            }
            contentAdapter.setList(list)
            // The whole group list is redrawn because every expanded flag may have changed.
            typeAdapter.notifyDataSetChanged()
        }

        // Type 1 reports the timestamp as text, and type 2 reports the label. Both also pass the
        // timestamp and the slot's selected flag. Any other type skips the callback but still
        // reaches dismiss().
        contentAdapter.setOnItemClickListener { adapter, _, i ->
            val lists = adapter.data
            // The flag is read from the tapped slot, for example true for the first slot of group
            // 0 under type 1.
            val selected: Boolean = (lists[i] as SendTimeItem).isSelected
            if (type == 1) {
                sendTimeCallback(
                    (lists[i] as SendTimeItem).timestamp.toString(),
                    (lists[i] as SendTimeItem).timestamp,
                    selected
                )
            }

            if (type == 2) {
                sendTimeCallback(
                    (lists[i] as SendTimeItem).label,
                    (lists[i] as SendTimeItem).timestamp,
                    selected
                )
            }
            dismiss()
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
