/*
 * Binds each specification group to a title and a three-column grid of options, and handles taps
 * on those options. A tap updates the selection flags in the group's own spec list. It then
 * broadcasts that list through LiveDataBus, and for some items also the stock.
 */
package com.welsavik.libcommon.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.MultiSpecAdapter
import app.livedata.LiveDataBus
import app.res3.ViewIds
import app.res2.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar.SpecificationGroup

class ShopMultiSpecificationAdapter : BaseQuickAdapter<SpecificationGroup, BaseViewHolder>(LayoutIds.item_shop_multi_specifications) {


    override fun convert(holder: BaseViewHolder, item: SpecificationGroup) {
        holder.setText(ViewIds.tvMultiSpecificationTitle, item.title)
        val mRecyclerView = holder.getView<RecyclerView>(ViewIds.rvMultiSpecificationContent)
        // init RecyclerView
        mRecyclerView.layoutManager = object : GridLayoutManager(context, 3) {
            // The inner grid does not scroll on its own, so the outer list does the scrolling.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val mAdapter = MultiSpecAdapter()
        mRecyclerView.adapter = mAdapter
        // The listener closes over this row's item, so a tap in any grid resolves against its own
        // group's list.
        mAdapter.setOnItemClickListener { specificationAdapter, view, position ->
            onSpecificationClick(item, specificationAdapter, view, position)
        }
        mAdapter.setList(item.specList)
    }

    companion object {

        fun onSpecificationClick(item: SpecificationGroup, specificationAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val specItemList = item.specList
            // Out-of-range taps do nothing; for example, position 3 in a list of three items is
            // ignored.
            if (specItemList.isNotEmpty() && specItemList.size > position) {
                val specItem = specItemList[position]
                val specStock = specItem.stock
                // An item with stock 0 can't be picked, while a null stock passes this check.
                if (specStock == 0) {
                    return
                }
                // Single choice clears every item in the group, then selects the tapped one, so
                // exactly one item stays selected.
                if (specItem.isSingleChoice) {
                    specItemList.forEach { specItem ->
                        specItem.isSelected = false
                    }
                    specItem.isSelected = true

                    // Only items with specType -1 post their stock, and a null stock is sent as 0.
                    if (specItem.specType == -1) {
                        LiveDataBus.getBus<Any>("ShopMultiSpecificationStock", false)
                            .postValue(specItem.stock ?: 0)
                    }
                } else {
                    // Multi-choice toggles only the tapped item.
                    specItem.isSelected = specItem.isSelected.not()
                }
                // The whole list is posted after either branch so that listeners see the full
                // selection.
                LiveDataBus.getBus<Any>("ShopMultiSpecificationChange", false).postValue(specItemList)
                // The whole inner grid is refreshed because a single-choice tap can change several
                // rows.
                specificationAdapter.notifyDataSetChanged()
            }
        }
    }
}
