/*
 * Searches one shop's goods, lists the results and keeps a cart bar (item count, total price,
 * checkout button) in step with StoreCartCache. handleIntent fills shopId, sendingFee and the
 * flags before initView registers the price listener and runs the first search through
 * ShopCarPresenter. Results come back through showCollects, which copies the cart quantities onto
 * the items. Later cart changes come from the "StoreCommodityMap" LiveDataBus channel, which
 * recounts the shown items and redraws them. The cart is uploaded on every pause, and the price
 * listener is removed in onDestroy.
 */
package com.welsavik.e_life.ui.activity.shop

import app.adapter.ShopDetailAdapter
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import store.cart.StoreCartCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.databinding.ActivityShopSearchBinding
import com.welsavik.e_life.ui.activity.order.OrderShopDetailActivity
import app.view.CollectView
import ext.click
import app.ext.getContextString
import ext.setDebouncedClick
import ezy.ui.layout.LoadingLayout
import java.math.BigDecimal
import app.livedata.LiveDataBus
import app.intent.IntentUtils
import app.order.ShopCarPresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import shopcar2.BoxFeeItem

/**
 * The presenter calls back into this screen through CollectView, which is why the activity passes
 * itself as that view.
 */
class ShopSearchActivity :
    BaseListMvpVBActivity<ActivityShopSearchBinding, CollectView, ShopCarPresenter, BoxFeeItem, BaseViewHolder>(),
    CollectView {
    /**
     * Stays -1 when the intent has no "ShopId"; clearShopCar and onShoppingCarMapChanged then skip
     * all cart work.
     */
    private var shopId = -1
    /**
     * The minimum order total for checkout, and the amount shown in the disabled button text.
     */
    private var sendingFee: Double = 0.0

    //判断当前所在时间是否有这家商家的配送区域内
    private var inDeliveryArea = false
    /**
     * Read from the intent and only passed on, to the cart popup and to OrderShopDetailActivity.
     */
    private var shopPointStatusHave = false
    /**
     * Set in showCollects to the items it gets; onShoppingCarMapChanged changes their quantities
     * in place.
     */
    private var goodsList: MutableList<BoxFeeItem> = mutableListOf()
    /** The cart listener registerShoppingCarListener adds; onDestroy removes it from StoreCartCache. */
    private var priceListener: ((Double, Double, Double, Int, Boolean, Boolean) -> Unit)? = null
    override fun createPresenter(): ShopCarPresenter = ShopCarPresenter()

    /**
     * Asks StoreCartCache to recalculate this shop's totals, and does nothing until a shop id has
     * been set.
     */
    private fun clearShopCar(merchandiseRoomMap: MutableMap<Int, MutableList<BoxFeeItem>>) {
        if (shopId == -1) return
        StoreCartCache.recalculateStoreTotals(shopId)
    }



    private fun registerShoppingCarListener() {
        // The listener gets overallSum, goodsSum, packageSum, goodNumberSum, isFull and
        // isFullPrice; goodsSum is not read here.
        priceListener = { overallSum, goodsSum, packageSum, goodNumberSum, isFull, isFullPrice ->
            binding?.apply binding@{
                // When isFull is false, checkout is enabled only if there are items, the truncated
                // total reaches sendingFee, and inDeliveryArea is true; every other case shows the
                // disabled minimum-order button.
                if (!isFull) {

                    if (goodNumberSum > 0){
                        // Example: overallSum 12.345 plus packageSum 1.0 is 13.345, which
                        // ROUND_DOWN at scale 2 makes "13.34"; with sendingFee 15.0 the button
                        // reads "$15.0" plus the 起送 text.
                        val totalPrice = BigDecimal("$overallSum").add(BigDecimal("$packageSum")).setScale(2, BigDecimal.ROUND_DOWN).toString()
                        if (totalPrice.toDouble() >= sendingFee && inDeliveryArea){
                            butSureOrder.text = getContextString(this@ShopSearchActivity, StringResources.去结算)
                            butSureOrder.setBackgroundResource(DrawableIds.shape_bg_6ad9af_25_gradient)
                            butSureOrder.isEnabled = true
                            butSureOrder.isClickable = true
                            butSureOrder.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            showMinOrderPrice(sendingFee)
                        }
                    } else {
                        showMinOrderPrice(sendingFee)
                    }
                } else {
                    // When isFull is true the button is always disabled; isFullPrice only chooses
                    // between the minimum-fee text and the 单点不送 text.
                    if (!isFullPrice) {
                        butSureOrder.text = "\$$sendingFee" + getContextString(
                            this@ShopSearchActivity,
                            StringResources.起送
                        )
                    } else {
                        butSureOrder.text = getContextString(
                            this@ShopSearchActivity,
                            StringResources.单点不送
                        )
                    }
                    butSureOrder.setBackgroundResource(DrawableIds.shape_bg_d8_25)
                    butSureOrder.isEnabled = false
                    butSureOrder.isClickable = false
                    butSureOrder.setTextColor(Color.parseColor("#999999"))
                }
                // This runs whatever the button branch decided, so the cart badge and price always
                // match goodNumberSum.
                if (goodNumberSum > 0) {
                    //有商品
                    //重新计算一次
                    val totalPrice = BigDecimal("$overallSum").add(BigDecimal("$packageSum"))
                        .setScale(2, BigDecimal.ROUND_DOWN).toString()
                    ivShoppingCarHaveNum.setImageResource(DrawableIds.icon_shop_car_num)
                    tvStoreDetailShoppingCarNum.text = goodNumberSum.toString()
                    tvStoreDetailShoppingCarNum.visibility = View.VISIBLE
                    tvShopDetailShoppingCarPrice.setTextColor(Color.parseColor("#3EB7AC"))
                    tvShopDetailShoppingCarPrice.text = "\$$totalPrice"
                } else {
                    ivShoppingCarHaveNum.setImageResource(DrawableIds.icon_shop_car_no_num)
                    tvStoreDetailShoppingCarNum.visibility = View.GONE
                    tvShopDetailShoppingCarPrice.text = "\$0.00"
                    tvStoreDetailShoppingCarNum.text = 0.toString()
                    tvShopDetailShoppingCarPrice.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
        // The lambda is kept in priceListener so onDestroy can remove this same instance.
        StoreCartCache.addPriceListener(priceListener!!)
    }

    /**
     * The disabled grey button showing the given price followed by the 起送 string.
     */
    private fun showMinOrderPrice(price: Double) {
        binding?.apply {
            butSureOrder.text =
                "\$$price" + getContextString(this@ShopSearchActivity, StringResources.起送)
            butSureOrder.setBackgroundResource(DrawableIds.shape_bg_d8_25)
            butSureOrder.isEnabled = false
            butSureOrder.isClickable = false
            butSureOrder.setTextColor(Color.parseColor("#999999"))
        }
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    /**
     * An extra is read only when present, so a missing key leaves the field's initial value in
     * place.
     */
    override fun handleIntent(intent: Intent) {
        if (intent.hasExtra("ShopId")) {
            shopId = intent.getIntExtra("ShopId", -1)
        }
        if (intent.hasExtra("SendingFee")) {
            sendingFee = intent.getDoubleExtra("SendingFee", 0.0)
        }
        if (intent.hasExtra("IsInDeliveryArea")) {
            inDeliveryArea = intent.getBooleanExtra("IsInDeliveryArea", true)
        }
        if (intent.hasExtra("ShopPointStatusHave")) {
            shopPointStatusHave = intent.getBooleanExtra("ShopPointStatusHave", false)
        }
    }

    /**
     * The listener is registered before the first refresh, so totals sent while the results load
     * already reach the cart bar.
     */
    override fun initView() {
        super.initView()
        setLoadingState(LayoutIds.layout_empty_no_data)
        //设置没有综合数据的显示
        setupEmptyView(getLoadingLayout())
        registerShoppingCarListener()
        refresh()
        binding?.apply {
            //设置返回
            ivBack.click { finish() }
            // Only the keyboard's search action starts a new search; other actions return false
            // and go on to the default handling.
            editOrderSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    refresh()
                    true
                } else {
                    false
                }
            }
            // Clearing the box also searches again with an empty query.
            ivCleanEdit.click {
                editOrderSearch.setText("")
                refresh()
            }
            llShowShopCar.setDebouncedClick {
                //点击显示商品界面
                getPresenter().showShopCar(
                    this@ShopSearchActivity,
                    this@ShopSearchActivity,
                    llShowShopCar,
                    shopId.toString(),
                    shopPointStatusHave
                )
            }
        }
        //添加点击事件
        getAdapter()?.setOnItemClickListener { adapter, _, position ->
            val list = adapter.data as MutableList<BoxFeeItem>
            // Checks the position against the adapter's current data, so a stale click position
            // cannot index past the end.
            if (list.isNotEmpty() && list.size > position) {
                IntentUtils.startActivityWithExtras(
                     this, OrderShopDetailActivity::class.java,
                    *arrayOf(
                        "CommodityId" to list[position].commodityId,
                        "StoreId" to list[position].storeId,
                        "DeliveryMoney" to list[position].deliveryMoney,
                        "ShopPointStatusHave" to shopPointStatusHave
                    )
                )
            }
        }

        // The observer is tied to this activity's lifecycle, and each new cart map is applied
        // through onShoppingCarMapChanged.
        LiveDataBus.getBus<MutableMap<Int, MutableList<BoxFeeItem>>>("StoreCommodityMap", false)
            .observe(this) { map -> onShoppingCarMapChanged(this, map) }
    }

    /**
     * Sends the same request as refresh: the shop id and the trimmed search text, or "" when there
     * is no binding.
     */
    override fun loadMore() {
        getPresenter().addItemToCart(this, shopId, this.binding?.editOrderSearch?.text?.toString()?.trim()?.toString() ?: "")
    }

    override fun refresh() {
        getPresenter().addItemToCart(this, shopId, this.binding?.editOrderSearch?.text?.toString()?.trim()?.toString() ?: "")
    }

    override fun createAdapter(): BaseQuickAdapter<BoxFeeItem, BaseViewHolder> = ShopDetailAdapter()

    override fun onPause() {
        super.onPause()
        // Sends the cart to the backend every time the screen leaves the foreground, as well as
        // just before it is destroyed.
        StoreCartCache.uploadCart(this)
    }

    override fun onDestroy() {
        // StoreCartCache outlives this screen, so the listener that holds it goes with it.
        priceListener?.let { StoreCartCache.removePriceListener(it) }
        super.onDestroy()
    }

    /**
     * 当前页面数据加载完毕
     */
    override fun showCollects(listBeen: List<BoxFeeItem>) {
        // Keeps a reference to the same list, so later quantity changes to goodsList change these
        // very items.
        goodsList = listBeen as MutableList<BoxFeeItem>
        //重新统计数量
        for ((key, value) in StoreCartCache.getCartMapSnapshot()) {
            // Only the cart entry for this shop is used; if the shop is absent, items keep the
            // quantities they came with.
            if (key == shopId) {
                //当前定制的商家
                for (oo: BoxFeeItem in listBeen) {
                    //遍历商品
                    val sameGoods = value.filter {
                        it.commodityId == oo.commodityId
                    }.toMutableList()
                    // Adds up every cart line with the same commodityId; for example, lines of 2
                    // and 3 for commodity 7 give 5, and no match gives 0.
                    var number = 0
                    sameGoods.forEach {
                        number += it.quantity
                    }
                    oo.quantity = number
                    oo.shopId = shopId
                }
            }
        }
        setData(listBeen)
        // Called only after the list has been set, with an empty callback.
        StoreCartCache.clearStoreAndNotify(this, shopId) {}
    }
    

    companion object {
        /**
         * Lives in the companion object but can still reach the activity's private fields, since
         * it is in the same class.
         */
        private fun onShoppingCarMapChanged(
            activity: ShopSearchActivity,
            merchandiseRoomMap: MutableMap<Int, MutableList<BoxFeeItem>>
        ) {
            activity.clearShopCar(merchandiseRoomMap)
            // 刷新当前列表
            if (activity.shopId == -1) return
            // 如果当前这一家已经没有购物车的东西了，那么就把当前的所有商品的数量设置为0
            if (!merchandiseRoomMap.contains(activity.shopId)) {
                // When the shop has left the cart map, every shown item is set back to zero.
                activity.goodsList.forEach { oo ->
                    if (oo.quantity > 0) {
                        oo.quantity = 0
                    }
                }
            }
            // 遍历当前购物车数据
            for ((key, value) in merchandiseRoomMap) {
                // Recounts each item from this shop's cart lines; items with no matching line get
                // 0.
                if (key == activity.shopId) {
                    // 当前这一家商家的所有商品数量
                    activity.goodsList.forEach { oo ->

                        val sameGoods = value.filter {
                            it.commodityId == oo.commodityId
                        }.toMutableList()
                        var number = 0
                        sameGoods.forEach {
                            number += it.quantity
                        }
                        oo.quantity = number
                    }
                }
            }
            // The items changed above are the same objects showCollects gave to setData, so a full
            // redraw shows the new counts.
            activity.getAdapter()?.notifyDataSetChanged()
        }

        private fun setupEmptyView(loadingLayout: LoadingLayout?) {
            // Runs when the empty layout is inflated; it hides the empty-state button and sets the
            // no-results tip text.
            loadingLayout?.setOnEmptyInflateListener { view ->
                val butEmptyData: Button = view.findViewById<AppCompatButton>(ViewIds.butEmptyData)
                val tvEmptyDataTip: TextView = view.findViewById<AppCompatTextView>(ViewIds.tvEmptyDataTip)
                butEmptyData.visibility = View.GONE
                tvEmptyDataTip.text = "抱歉，没有搜到任何商品"
            }
        }
    }
}
