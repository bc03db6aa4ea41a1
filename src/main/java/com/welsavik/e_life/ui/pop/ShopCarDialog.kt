/*
 * Shows a store's cart in a shadowed popup whose height is capped at 70% of the screen, listing
 * the items from StoreCartCache along with a total box fee. Each time it is shown, it binds the
 * adapter, wires the clear-cart button and subscribes to the "StoreCommoditySingle" bus. Later
 * lists from that bus replace the adapter data, recompute the fee and rebind item clicks, and an
 * empty list closes the popup. Tapping an item opens its detail screen and passes along the
 * store's points flag.
 */
package com.welsavik.e_life.ui.pop

import app.adapter.ShopCarAdapter
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import store.cart.StoreCartCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.welsavik.e_life.ui.activity.order.OrderShopDetailActivity
import app.ext.AppUtils
import java.math.BigDecimal
import app.livedata.LiveDataBus
import org.jetbrains.anko.startActivity
import app.res3.LayoutIds
import app.res3.ViewIds
import shopcar2.BoxFeeItem

class ShopCarDialog : PartShadowPopupView {
    var activity: Activity
    var storeId = 0
    private val adapter: ShopCarAdapter
    //门店是否有积分
    var shopPointStatusHave : Boolean = false

    /**
     * Views found by id are kept here so that repeated lookups skip findViewById; entries are
     * never removed.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    constructor(context: Context, activity: Activity, storeId: Int, shopPointStatusHave : Boolean) : super(context) {
        this.activity = activity
        this.storeId = storeId
        this.adapter = ShopCarAdapter()
        this.shopPointStatusHave = shopPointStatusHave
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialog_shop_car
    }

    override fun getMaxHeight(): Int {
        // Example: a screen 2000 px tall gives a maximum of 1400 px.
        return (XPopupUtils.getScreenHeight(context) * .7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onShow() {
        super.onShow()
        val rvShopCarList = findCachedView<RecyclerView>(ViewIds.rvShopCarList)!!
        rvShopCarList.adapter = adapter
        val ivDeleteShopCar = findCachedView<AppCompatImageView>(ViewIds.ivDeleteShopCar)!!
        AppUtils.setDebouncedClick(ivDeleteShopCar) {
            // The clear-confirmation dialog is raised with this popup's context before the popup
            // dismisses itself.
            StoreCartCache.showCleanCartDialog(context, storeId, 1)
            dismiss()
        }
        LiveDataBus
            .getBus<List<BoxFeeItem>>("StoreCommoditySingle", false)
            .observe(this) { list ->
                onShopListReceived(list)
            }
        // The contents at show time are read straight from the cache for storeId, and the bus
        // observer above handles later lists.
        val shopList = StoreCartCache.getStoreCommodities(storeId)
        updateBoxFee(shopList)
        adapter.setList(shopList)
        bindItemClick(shopList)
    }

    /**
     * 处理商品列表更新
     */
    private fun onShopListReceived(list: List<BoxFeeItem>) {
        // An empty cart leaves nothing to show, so the popup closes instead of rendering an empty
        // list.
        if (list.size <= 0) {
            dismiss()
            return
        }
        updateBoxFee(list)
        adapter.setList(list)
        bindItemClick(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * 打开商品详情页
     */
    private fun openShopDetail(shopList: List<BoxFeeItem>, itemAdapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        context.startActivity<OrderShopDetailActivity>(
            "CommodityId" to shopList[position].commodityId,
            "StoreId" to shopList[position].storeId,
            "DeliveryMoney" to shopList[position].deliveryMoney,
            "ShopPointStatusHave" to shopPointStatusHave
        )
    }


    /**
     * 更新餐盒费用显示
     */
    private fun updateBoxFee(list: List<BoxFeeItem>) {
        var boxFees = 0.0
        for (i in list.indices) {
            val consumeMoneyStr = list[i].boxFee.toString()
            val priceStr = list[i].count
            // Each item adds boxFee times count to the running total, which is truncated to two
            // decimals after every item rather than only at the end: 1.5 times 3 gives 4.5, then a
            // next item of 0.333 times 1 gives 4.833, cut to 4.83. An empty list leaves 0.0.
            val mul = BigDecimal(consumeMoneyStr).multiply(BigDecimal(priceStr)) // 乘积
            val add = mul.add(BigDecimal.valueOf(boxFees))
            val setScale = add.setScale(2, BigDecimal.ROUND_DOWN)
            boxFees = setScale.toDouble()
        }
        val tvBoxFee = findCachedView<AppCompatTextView>(ViewIds.tvBoxFee)!!
        // In a Kotlin string, "$$boxFees" prints a literal dollar sign followed by the Double, so
        // 4.5 shows as "$4.5", not "$4.50".
        tvBoxFee.text = "餐盒费 $$boxFees"
    }

    /**
     * 绑定商品点击
     */
    private fun bindItemClick(list: List<BoxFeeItem>) {
        // The listener closes over this list, so it is bound again on every update to keep
        // positions indexing the list the adapter currently shows.
        adapter.setOnItemClickListener { itemAdapter, v, position ->
            openShopDetail(
                list,
                itemAdapter,
                v,
                position
            )
        }
    }
    private fun <T : View> View.findCachedView(viewId: Int): T?{
        // A failed lookup returns null from the whole function and is not cached, so a later call
        // tries again. The cast to T is unchecked, so asking for the wrong view type fails only
        // where the result is used.
        return viewCache.getOrPut(viewId) { findViewById<T>(viewId) ?: return null } as T
    }
}
