/*
 * Binds each ClassifyTypeBean row to a nested three-column grid of its items and also acts as a
 * StickyHeader source for those rows. Tapping a grid cell posts the id of the item in that cell on
 * the "ClassifyTypeDetailPos" bus. Header text is read from the constructor list, not from the
 * adapter's own data, so both lists must share the same order.
 */
package com.welsavik.e_life.ui.adapter

import app.adapter.HomeMenuAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.been.json.ClassifyTypeBean
import app.livedata.LiveDataBus
import app.res3.LayoutIds
import app.res3.ViewIds
import sticky.StickyHeader

class ClassifyTypeDetailAdapter(selectionBeenList: List<ClassifyTypeBean>) :
    BaseQuickAdapter<ClassifyTypeBean, BaseViewHolder>(LayoutIds.item_shop_detail_content_list),
    StickyHeader<BaseViewHolder> {
    /**
     * Only header binding reads this list, indexed by adapter position.
     */
    private var selectionList: List<ClassifyTypeBean> = selectionBeenList

    override fun convert(holder: BaseViewHolder, item: ClassifyTypeBean) {
        val recyclerView = holder.getView<RecyclerView>(ViewIds.rvShopDetailList)
        // Vertical scrolling is turned off so the outer list does all the scrolling. A new layout
        // manager and a new HomeMenuAdapter are created on every bind.
        recyclerView.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val menuAdapter = HomeMenuAdapter()
        recyclerView.adapter = menuAdapter
        // The position is the cell's index in item.items, the same list passed to setList below.
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            LiveDataBus.getBus<Int>("ClassifyTypeDetailPos")
                .postValue(item.items[position].id.toInt())
        }
        menuAdapter.setList(item.items)
    }

    override fun getHeaderId(position: Int): Long {
        // Headers are grouped by the value getItemId returns for each position.
        return getItemId(position)
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, position: Int) {
        with(holder!!) {
            // A position past the end of selectionList throws here, so selectionList needs at
            // least as many entries as the adapter data.
            setText(ViewIds.tvTypeHeadText, selectionList[position].title)
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent!!.context)
                .inflate(LayoutIds.item_classify_type_detail_head, parent, false)
        )
    }
}
