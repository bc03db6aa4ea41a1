/*
 * Lists food categories, each bound to a nested non-scrolling list of its commodities, and
 * supplies sticky headers that show the category title and description. Tapping a commodity opens
 * OrderShopDetailActivity with that commodity's ids and delivery money, plus the category's
 * shopPointStatusHave. Header text comes from the constructor list by adapter position, so it must
 * match the adapter data in order and length.
 */
package com.welsavik.e_life.ui.adapter

import app.adapter.ShopDetailAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import shopcar2.BoxFeeItem as Commodity
import shopcar2.FoodCategory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.ui.activity.order.OrderShopDetailActivity
import navigation.startActivityWithExtras
import app.res3.LayoutIds
import app.res3.ViewIds
import sticky.StickyHeader

class ShopDetailContentAdapter(shopDetailBeen: List<FoodCategory>) :
    BaseQuickAdapter<FoodCategory, BaseViewHolder>(LayoutIds.item_shop_detail_content_list),
    StickyHeader<BaseViewHolder> {
    private var shopDetails: List<FoodCategory> = shopDetailBeen
    override fun convert(holder: BaseViewHolder, item: FoodCategory) {
        val recyclerView = holder.getView<RecyclerView>(ViewIds.rvShopDetailList)
        // Turning off vertical scrolling leaves scrolling to the outer list. A new layout manager
        // and a new ShopDetailAdapter are made on every bind.
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val contentAdapter = ShopDetailAdapter()
        recyclerView.adapter = contentAdapter
        contentAdapter.setOnItemClickListener { adapter, _, position ->
            val details = adapter.data as MutableList<Commodity>
            // Guards against a click position that is not in the current data, such as one
            // arriving after the list has changed.
            if (details.isEmpty() || details.size <= position) {
                return@setOnItemClickListener
            }
            context.startActivityWithExtras(
                OrderShopDetailActivity::class.java,
                "CommodityId" to details[position].commodityId,
                "StoreId" to details[position].storeId,
                "DeliveryMoney" to details[position].deliveryMoney,
                "ShopPointStatusHave" to item.shopPointStatusHave
            )
        }
        contentAdapter.setList(item.commodities)
    }

    override fun getHeaderId(position: Int): Long {
        // Headers are grouped by the value getItemId returns for each position.
        return getItemId(position)
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, position: Int) {
        with(holder!!) {
            setText(ViewIds.tvShopTitleHead, shopDetails[position].title)
            setText(ViewIds.tvShopTitleHeadDes, shopDetails[position].description)
            val tvShopTitleHeadDes = holder.getView<AppCompatTextView>(ViewIds.tvShopTitleHeadDes)
            // An empty or null description hides the subtitle view, so a header with only a title
            // takes less height.
            if (TextUtils.isEmpty(shopDetails[position].description)) {
                tvShopTitleHeadDes.visibility = View.GONE
            } else {
                tvShopTitleHeadDes.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent!!.context).inflate(
                LayoutIds.item_shop_detail_header,
                parent,
                false
            )
        )
    }
}
