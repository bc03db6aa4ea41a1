/*
 * Shows one commodity of a store: a banner, shop text fields, three tabbed pages, a quantity
 * control and a bottom cart bar with a checkout button. handleIntent reads the ids and point flag,
 * then initView builds the tabs and click handlers and asks the presenter to load data. The
 * presenter answers through the ShopDetailView callbacks showShopDetail and showEmpty. The cart
 * bar is redrawn only inside a price listener that is added once to StoreCartCache and removed in
 * onDestroy. The tab list and the pager keep each other's selection in step through the shared
 * tabItems list.
 */
package com.welsavik.e_life.ui.activity.order

import app.adapter.BannerImageAdapter
import app.adapter.TabChoiceAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.model.AdBean
import app.livedata.LiveDataBus
import store.cart.StoreCartCache
import store.cart.UserSessionUtil
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.been.json.ShopDetailInfoBeen
import com.welsavik.e_life.databinding.ActivityOrderShopDetailBinding
import com.welsavik.e_life.ui.fragment.OrderShopDetailFragment
import com.youth.banner.indicator.CircleIndicator
import app.ext.AppUtils
import app.ext.IntentExt
import app.ext.SpanUtils
import app.shop.ui.OrderShopPriceExplainFragment
import app.shop.ui.ShopEvaluateFragment
import shopcar2.BoxFeeItem
import app.intent.IntentUtils
import ui.adapter.PagerFragmentAdapter
import app.order.ShopCartPresenter
import app.res3.DrawableIds
import app.res3.StringResources
import app.model.evaluate.TextState
import app.view.ShopDetailView
import java.math.BigDecimal

/**
 * Screen whose presenter is ShopCartPresenter and which also acts as the ShopDetailView the
 * presenter reports to.
 */
class OrderShopDetailActivity : BaseMvpVBActivity<ActivityOrderShopDetailBinding,ShopDetailView,ShopCartPresenter>(),ShopDetailView {
    private var pagerAdapter: PagerFragmentAdapter? = null
    /**
     * Set from been.deposit in showShopDetail and read by the price listener and showMinPriceHint;
     * until then it is 0.0, so any cart with count > 0 reaches the checkout-enabled state.
     */
    private var minDeliveryPrice = 0.0
    /**
     * Stays false until showShopDetail runs, so tapping checkout before the shop loads shows the
     * out-of-range toast.
     */
    private var inDeliveryRange = false
    /**
     * Read from the intent; passed to StoreCartCache.getCartStatusFlags, to the cart dialog and to
     * the required-item check at checkout.
     */
    private var pointStatusHave: Boolean = false
    /**
     * Filled in showShopDetail; index i must match tabTitles[i] and tabItems[i], because tab
     * clicks and page changes select each other by position.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    private var tabTitles = mutableListOf<String>()
    private val tabAdapter =
        TabChoiceAdapter()
    /**
     * Exactly one entry has isVisible true, and that entry marks the selected tab; both the tab
     * click handler and PageChangeListener reset all entries before setting one.
     */
    private val tabItems: MutableList<TextState> = mutableListOf<TextState>()
    /**
     * Both ids default to -1 when the intent lacks the extra; onCommodityMapLoaded does nothing
     * while storeId is -1.
     */
    private var commodityId: Int = -1
    private var storeId: Int = -1
    /** The cart listener bindCartState adds once; onDestroy removes it from StoreCartCache. */
    private var priceListener: ((Double, Double, Double, Int, Boolean, Boolean) -> Unit)? = null

    //商店数据加载
    override fun showShopDetail(been: ShopDetailInfoBeen) {
        // Nothing in the view is filled when the binding is null, but the cart listener is still
        // bound afterwards.
        val binding = getViewBinding()
        if (binding != null) {
            // Banner order is the logo first, then one item per comma-separated entry of notice.
            // For example, notice "a,b" gives logo, a, b; a trailing comma adds an item with an
            // empty url.
            var shopNumBanner= mutableListOf<AdBean>()
            var bannerItem= AdBean()
            bannerItem.url=been.logo?:""
            shopNumBanner.add(bannerItem)
            var shopNum=been.notice;
            binding.bannerStore.viewPager2.isNestedScrollingEnabled = false
            if (!TextUtils.isEmpty(shopNum)) {
                var shopStringList = shopNum.split(",");
                if (shopStringList.isNotEmpty()) {
                    for (s in shopStringList) {
                        var bannerItemNum= AdBean()
                        bannerItemNum.url=s
                    shopNumBanner.add(bannerItemNum)
                    }
                }
            }
            val imageAdapter = BannerImageAdapter(shopNumBanner)
            binding.bannerStore.addBannerLifecycleObserver(this).setAdapter(imageAdapter).setIndicator(
                CircleIndicator(this)
            )
            //店铺信息
            binding.tvShopDetailProductName.text = been.shopName.toString()
            // 商品价格
            binding.tvShopDetailSalePrice.text ="$"+been.longitude
            // 商品销售数量
            val salesVolume = "${AppUtils.getContextString(this,StringResources.月售)} ${been.packagingFee ?: 0}"
            // The styled ranges start at fixed offsets, 3 here and 4 for the box fee, rather than
            // at the length of the localized label in front.
            binding.tvShopDetailSaleNum.text = SpanUtils.setStyle(salesVolume, IntRange(3, salesVolume.length), 1)
            // 盒子费用
            val boxFeeStr = "${AppUtils.getContextString(this,StringResources.餐盒费)} $${been.distance ?: 0.0}"
            binding.tvShopDetailBoxCost.text = SpanUtils.setStyle(boxFeeStr, IntRange(4, boxFeeStr.length), 1)
            // 预估配送费
            binding.tvEstimatedDistributionFee.text =
                "${AppUtils.getContextString(this,StringResources.预估配送费)}  $${been.score}"
            // 最小配送金额
            minDeliveryPrice = been.deposit ?: 0.0
            // Page order must stay detail, evaluate, price explanation to match the tab order. The
            // detail page gets the whole bean as a Parcelable, and the evaluate page gets storeId
            // as a String under "ShopId".
            val fragment1: Fragment = OrderShopDetailFragment()
            val detailsResultBundle = Bundle()
            detailsResultBundle.putParcelable("ShopDetailInfo", been)
            fragment1.arguments = detailsResultBundle
            fragments.add(fragment1)
            val fragment2: Fragment = ShopEvaluateFragment()
            val evaluateBundle = Bundle()
            evaluateBundle.putString("ShopId", storeId.toString())
            fragment2.arguments = evaluateBundle
            fragments.add(fragment2)
            fragments.add(OrderShopPriceExplainFragment())
            pagerAdapter = PagerFragmentAdapter(
                supportFragmentManager,
                fragments,
                tabTitles
            )
            binding.vpOrderShopDetail.setAdapter(pagerAdapter)
            binding.vpOrderShopDetail.setOffscreenPageLimit(fragments!!.size)
            binding.vpOrderShopDetail.setNestedScrollingEnabled(false)
            // Swiping the pager moves the tab highlight through PageChangeListener.
            binding.vpOrderShopDetail.addOnPageChangeListener(PageChangeListener(binding,this))
            // 设置viewPager可以保存的页面个数
            binding.vpOrderShopDetail.setOffscreenPageLimit(3)
            // The cart model needs the store and commodity ids before refreshNum shows the count
            // StoreCartCache holds for that pair.
            val selectedItem: Int = StoreCartCache.getTotalQuantityByType(storeId,commodityId)
            getPresenter().getCart().setStoreId(storeId)
            getPresenter().getCart().setCommodityId(commodityId)
            binding.llShopDetailNum.setShopCommodityModel(getPresenter().getCart())
            binding.llShopDetailNum.refreshNum(selectedItem)
            binding.llShopDetailNum.setShopNumChangeCallback { }

            //是否在配送范围内
            inDeliveryRange = been.shopLevel==1
        }

        //2. 添加价格变化回调（当购物车数据变化时，自动更新UI）
        bindCartState()
        // 3. 手动更新一次当前状态（确保UI初始状态正确）
        onCommodityMapLoaded(StoreCartCache.getCartMapSnapshot())
    }


    override fun initFields() {
    }

    /**
     * Repeats the load that initView starts, so the presenter calls showShopDetail or showEmpty
     * again.
     */
    fun reload() {
        getPresenter().loadGoodsCount(this,commodityId,storeId)
    }

    override fun handleIntent(intent: Intent) {
        // Each extra is cast with `as`, so an extra stored under a different type throws
        // ClassCastException instead of falling back to the default.
        commodityId=IntentExt.getIntentExtra(intent,"CommodityId",-1) as Int
        storeId=IntentExt.getIntentExtra(intent,"StoreId",-1) as Int
        IntentExt.getIntentExtra(intent,"DeliveryMoney",0f) as Float
        pointStatusHave= IntentExt.getIntentExtra(intent,"ShopPointStatusHave",false) as Boolean
    }

    override fun initView() {
        super.initView()
        val binding = getViewBinding()
        if (binding != null) {
            // Three tabs are built with the first one selected, matching the pager's initial page
            // 0.
            binding.rvOrderShopDetailTab.setAdapter(tabAdapter)
            //初始化侧边栏
            val textState0 = TextState()
            textState0.content = AppUtils.getContextString(this,StringResources.商品信息)
            textState0.isVisible = true
            tabItems.add(textState0)
            val textState1 = TextState()
            textState1.content = AppUtils.getContextString(this,StringResources.评价)
            textState1.isVisible = false
            tabItems.add(textState1)
            val textState2 = TextState()
            textState2.content = AppUtils.getContextString(this,StringResources.价格说明)
            textState2.isVisible = false
            tabItems.add(textState2)
            tabAdapter.setList(tabItems)
            // Highlights the tapped tab and then moves the pager. When the page actually changes,
            // onPageSelected applies the same highlight again.
            tabAdapter.setOnItemClickListener { adapter, view, position ->
                for (item in tabItems) {
                    item.isVisible = false
                }
                tabItems[position].isVisible = true
                adapter.notifyDataSetChanged()
                binding.vpOrderShopDetail.setCurrentItem(position)
            }
            // These titles are fixed literals for the pager adapter, while the visible tab labels
            // come from string resources.
            tabTitles.add("商品信息")
            tabTitles.add("评价")
            tabTitles.add("价格说明")

            AppUtils.setDebouncedClick(binding.ivClose) {
                finish()
            }

            AppUtils.setDebouncedClick(binding.llShowShopCar) {
                getPresenter().showShopCarDialog(this,this,binding.llShowShopCar,storeId.toString(),pointStatusHave)
            }

            AppUtils.setDebouncedClick(binding.butSureOrder) {
                // Checks run in this order: login, then delivery range, then the required-item
                // checks. Only when all pass does it open ConfirmOrderActivity.
                if(!UserSessionUtil.isLoggedIn()){
                    UserSessionUtil.navigateToLogin()
                    return@setDebouncedClick
                }
                if (inDeliveryRange) {
                    //检查是否所有单点商品都已点必选值
                    var flags = StoreCartCache.getCartStatusFlags(storeId,pointStatusHave)
                    if(flags!=null){
                        if(flags["isAllSingleConfirmOrder"]!=true){
                            if(pointStatusHave&&flags["isPointStatusChoice"]!=true){
                                showToast("未点必选品")
                                return@setDebouncedClick
                            }
                        }
                    }else{
                        // Without flags, the fallback blocks only when pointStatusHave is true and
                        // the store has no selected commodities.
                        if(pointStatusHave){
                            if(!StoreCartCache.hasSelectedCommodities(storeId)){
                                showToast("未点必选品")
                                return@setDebouncedClick
                            }
                        }
                    }

                    // ConfirmOrderActivity receives the store id as a String, not an Int.
                    IntentUtils.startActivityWithExtras(this,
                        ConfirmOrderActivity::class.java,
                        "StoreId" to storeId.toString())
                } else {
                    showToast("超出配送范围")
                }
            }
        }

        // A new commodity map calls onCommodityMapLoaded with change = true, so the totals are
        // recalculated and the quantity control is refreshed.
        LiveDataBus.getBus<MutableMap<Int, MutableList<BoxFeeItem>>>("StoreCommodityMap", false).observe(this)
        { result ->
            onCommodityMapLoaded(result, true)
        }

        // Closes this screen when an order payment result asks to open the order list.
        LiveDataBus.getBus<Boolean>("OrderPayResultOpenOrderList").observe(this)
        { result ->
            if (result == true) {
                finish()
            }
        }
        // Runs after the tabs and tabTitles exist, because showShopDetail hands tabTitles to the
        // pager adapter.
        getPresenter().loadGoodsCount(this,commodityId,storeId)
    }



    /**
     * A nested class rather than an inner one, so it takes the activity explicitly to reach its
     * private tabItems and tabAdapter.
     */
    class PageChangeListener(  private val binding: ActivityOrderShopDetailBinding,  private val activity: OrderShopDetailActivity) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Lets the custom pager size itself to the selected page before the tab highlight is
            // updated.
            binding.vpOrderShopDetail.resetHeight(position)
            for (item in activity.tabItems) {
                item.isVisible = false
            }
            activity.tabItems.get(position).isVisible = true
            activity.tabAdapter.notifyDataSetChanged()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Refreshes only the quantity control from StoreCartCache; the cart bar is left to the price
     * listener.
     */
    override fun showEmpty() {
        //菜单数量变化
        val selectedItem = StoreCartCache.getTotalQuantityByType(storeId,commodityId)
        val binding = getViewBinding()
        if (binding != null) {
            getPresenter().getCart().setStoreId(storeId)
            binding.llShopDetailNum.setShopCommodityModel(getPresenter().getCart())
            binding.llShopDetailNum.refreshNum(selectedItem)
        }
    }


    /**
     * 只处理底部：购物车总价格、"去结算"按钮状态、最小出价提示、数量变化回调
     */
    private fun bindCartState() {
        // A later shop-detail load keeps the listener already added.
        if (priceListener != null) return
        //监听-商品价格计算完成
        priceListener = { packagingPrice, distancePrice, canPickAmount, count, isPointAllSingleSell, isAllPickAmount ->
            val binding = getViewBinding()
            if (binding != null) {
                // 更新"去结算"按钮状态（最小配送金额判断）
                if (isPointAllSingleSell) {
                    // When isPointAllSingleSell is true, the button is always disabled. Its text
                    // shows the minimum price unless isAllPickAmount is true, in which case it
                    // shows the single-item label.
                    if (!isAllPickAmount) {
                        binding.butSureOrder.text = "$$minDeliveryPrice${AppUtils.getContextString(this,StringResources.起送)}"
                    } else {
                        binding.butSureOrder.text = AppUtils.getContextString(this,StringResources.单点不送)
                    }
                    binding.butSureOrder.setBackgroundResource(DrawableIds.shape_bg_d8_25)
                    binding.butSureOrder.isEnabled = false
                    binding.butSureOrder.isClickable = false
                    binding.butSureOrder.setTextColor(Color.parseColor("#999999"))
                } else {
                    if (count > 0) {
                        // Sums through BigDecimal of the decimal strings to avoid binary rounding,
                        // then truncates to 2 places. For example, 12.345 + 3.0 gives "15.34",
                        // which enables checkout when the minimum is 15.0, while 11.999 + 3.0
                        // gives 14.99 and shows the hint.
                        val totalPrice = BigDecimal(packagingPrice.toString()).add(BigDecimal(canPickAmount.toString())).setScale(2, BigDecimal.ROUND_DOWN).toString()
                        if (totalPrice.toDouble() >= minDeliveryPrice) {
                            binding.butSureOrder.text = AppUtils.getContextString(this,StringResources.去结算)
                            binding.butSureOrder.setBackgroundResource(DrawableIds.shape_bg_6ad9af_25_gradient)
                            binding.butSureOrder.isEnabled = true
                            binding.butSureOrder.isClickable = true
                            binding.butSureOrder.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            showMinPriceHint(minDeliveryPrice)
                        }
                    } else {
                        showMinPriceHint(minDeliveryPrice)
                    }
                }

                // 更新购物车数量和总价显示
                if (count > 0) {
                    //有菜单加入购物车时，将ic_shop_car_num更换为绿色
                    val totalPrice = BigDecimal(packagingPrice.toString()).add(BigDecimal(canPickAmount.toString())).setScale(2, BigDecimal.ROUND_DOWN).toDouble()
                    // The bar shows the same truncated packagingPrice + canPickAmount total that
                    // the button check uses.
                    binding.ivShoppingCarHaveNum.setImageResource(DrawableIds.icon_shop_car_num)
                    binding.tvStoreDetailShoppingCarNum.text = count.toString()
                    binding.tvStoreDetailShoppingCarNum.visibility = View.VISIBLE
                    binding.tvShopDetailShoppingCarPrice.setTextColor(Color.parseColor("#3EB7AC"))
                    binding.tvShopDetailShoppingCarPrice.text = "$"+totalPrice
                } else {
                    //没有菜单加入购物车时，将ic_shop_car_num更换为灰色
                    binding.ivShoppingCarHaveNum.setImageResource(DrawableIds.icon_shop_car_no_num)
                    binding.tvStoreDetailShoppingCarNum.visibility = View.GONE
                    // The empty state resets the count text and the price together, so a later
                    // non-zero count starts from a clean bar.
                    binding.tvShopDetailShoppingCarPrice.text = "$0.00"
                    binding.tvStoreDetailShoppingCarNum.text = "0"
                    binding.tvShopDetailShoppingCarPrice.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
        // priceListener was assigned just above, so the `!!` cannot fail here.
        StoreCartCache.addPriceListener(priceListener!!)
    }

    override fun createPresenter() = ShopCartPresenter()

    /**
     * Removing the listener before super.onDestroy stops StoreCartCache from calling back into a
     * destroyed view and from holding this activity.
     */
    override fun onDestroy() {
        // StoreCartCache outlives this screen, so the listener that holds it goes with it.
        priceListener?.let { StoreCartCache.removePriceListener(it) }
        super.onDestroy()
    }

    /**
     * The result argument is not read; the totals always come from StoreCartCache for storeId. The
     * initial call from showShopDetail passes change = false, so it only recalculates.
     */
    fun onCommodityMapLoaded(result: MutableMap<Int, MutableList<BoxFeeItem>>?, change: Boolean = false) {
        if (storeId == -1) return
        StoreCartCache.recalculateStoreTotals(storeId)
        val binding = getViewBinding()
        if (binding != null) {
            // 价格由 bindCartState 的监听刷新，这里只在数据变化时同步数量
            if (change) {
                showEmpty()
            }
        }
    }

    /** 提示最小起送金额：只改按钮状态 */
    private fun showMinPriceHint(minDeliveryPrice: Double) {
        // Shows the same disabled style as the single-item branch, with text such as "$15.0"
        // followed by the localized label when the minimum is 15.0.
        val binding = getViewBinding()
        if (binding != null) {
            binding.butSureOrder.text = "$$minDeliveryPrice"+AppUtils.getContextString(this,StringResources.起送)
            binding.butSureOrder.setBackgroundResource(DrawableIds.shape_bg_d8_25)
            binding.butSureOrder.isEnabled = false
            binding.butSureOrder.isClickable = false
            binding.butSureOrder.setTextColor(Color.parseColor("#999999"))
        }
    }






}
