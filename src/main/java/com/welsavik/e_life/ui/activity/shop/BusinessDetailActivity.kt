/*
 * Shows one shop's detail screen: it reads the shop id and active-product extras, builds three
 * tabbed pages, asks StoreDetailPresenter to load the shop, and fills the header when the
 * presenter calls back showPost. showPost then calls bindShopCart, which registers one
 * StoreCartCache price listener that drives the checkout button and the cart summary; onDestroy
 * removes that listener and clears the cache. The checkout, search, coupon and cart-popup clicks
 * read state that showPost and the listener keep (shopInfo, canDeliver, businessStatus, isMember).
 * LiveDataBus events for login, membership, address and payment either reload the shop through the
 * presenter or close the screen. onPause uploads the cart.
 */
package com.welsavik.e_life.ui.activity.shop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ui.adapter.PagerFragmentAdapter
import app.ext.getContextString
import app.ext.getIntentExtra
import app.ext.setClick
import app.ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.ShopCollectBean
import app.order.StoreDetailPresenter
import app.permission.request.PermissionRequester
import app.res3.DrawableIds
import app.res3.StringResources
import app.shop.ui.ShopBusinessInfoFragment
import app.shop.ui.ShopDetailOrderFoodFragment
import app.shop.ui.ShopEvaluateFragment
import app.view.PostView
import api.ParamKeys
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.ActivityBusinessDetailBinding
import com.welsavik.e_life.ui.activity.order.ConfirmOrderActivity
import com.welsavik.e_life.ui.activity.use.MemberCenterActivity
import shopcar2.BoxFeeItem
import storage.DeviceInfo
import storage.SpHelper
import store.cart.StoreCartCache
import store.cart.UserSessionUtil
import java.math.BigDecimal

/**
 * The activity is its own PostView, so the presenter's callbacks (showPost, setLiked, setFollowed)
 * come back to this activity.
 */
class BusinessDetailActivity : BaseMvpVBActivity<ActivityBusinessDetailBinding, PostView, StoreDetailPresenter>(),
    PostView {



    private var pagerAdapter: PagerFragmentAdapter? = null

    /**
     * Holds the third tab's ShopBusinessInfoFragment. It gets shopInfo only when that tab is
     * selected, not when the shop loads.
     */
    private var evaluateFragment: ShopBusinessInfoFragment? = null
    /**
     * The first tab. It receives the shop pictures, the discount rate and loadShopGoods from this
     * activity, and its hasSpecialGoods answer feeds checkout, search and the cart popup.
     */
    private var menuFragment: ShopDetailOrderFoodFragment? = null


    /**
     * Stays null until the first showPost. Until then, clicks that read it fall back to defaults
     * such as a sendingFee of 0.0.
     */
    var shopInfo: ShopCollectBean? = null
    /**
     * Changed only by setLiked and setFollowed, so it always matches the follow icon.
     */
    private var isFollowed = false

    private var isActiveGetShop = false
    /**
     * showPost can run many times (first load plus reloads), and this flag makes bindShopCart add
     * the price listener only once.
     */
    private var priceListenerAdded = false
    /** The cart listener bindShopCart adds once; onDestroy removes it from StoreCartCache. */
    private var priceListener: ((Double, Double, Double, Int, Boolean, Boolean) -> Unit)? = null
    /**
     * True when the shop reports the user is outside its delivery area. While it is true, checkout
     * is blocked.
     */
    private var canDeliver = false  //是否超出配送范围
    private var isMember = false

    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabTitles: MutableList<String> = ArrayList()
    /**
     * Defaults to "-1" and goes through toInt() in many handlers, so it must always hold a numeric
     * string.
     */
    private var shopId: String = "-1"
    /**
     * Read from the intent only when isActiveGetShop is true; otherwise it stays -1.
     */
    private var activeProductId: Int = -1
    /**
     * A value of 0 means closed for the toast and for checkout. The default of 1 keeps checkout
     * open before the first load.
     */
    private var businessStatus: Int = 1

    override fun createPresenter(): StoreDetailPresenter {
        return StoreDetailPresenter()
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra gives "-1", which still parses as an Int.
        shopId = (intent.getIntentExtra("ShopId", "-1") ?: "-1") as String

        isActiveGetShop = intent.getIntentExtra("IsActiveGetShop", false) as Boolean
        if (isActiveGetShop) {
            activeProductId = intent.getIntentExtra("ActiveProductId", -1) as Int
        }
    }

    /**
     * Presenter callback for a loaded shop. It runs on the first load and again on every reload,
     * so each click listener below is set again each time.
     */
    override fun showPost(been: ShopCollectBean) {

        shopInfo = been

        binding?.let {

            // menuFragment is created in initView before the first loadStore call, so by this
            // point it is normally set.
            menuFragment?.let { fragment ->

                fragment.showShopPictures(been.shopPictures)
            }

            it.tvShopName.text = been.shopName
            //评分
            it.tvShopStar.text = been.star.toString()
            //地址
            it.tvAddress.text = been.address.toString()
            //配送时间
            it.tvDeliveryMoney.text = "${been.deliveryTime}${getContextString(StringResources.分钟)}"
            //距离
            it.tvDistance.text = "${been.distance}${getContextString(StringResources.km)}"
            //月售单
            val month_formatted =
                resources.getString(StringResources.月售单, been.sales)
            // The 月售单 resource is a format string, and been.sales fills its argument.
            it.tvSalesNum.text = month_formatted

            it.tvEstimatedDistributionFee.text = getContextString(StringResources.预估配送费) + "  $" + been.deliveryFee

            // This is the first label only. Once the cart price listener fires, it rewrites the
            // button. For example, a sendingFee of 15.0 shows "$15.0" followed by the 起送 text.
            it.butSureOrder.text = "$" + been.sendingFee + getContextString(StringResources.起送)
            menuFragment?.setDiscountRate(been.deliveryFee);


            // With no URL the background image is hidden. If a URL fails to load, Glide shows
            // icon_empty_pic instead.
            if (!TextUtils.isEmpty(been.bigImage)) {
                it.ivBigImgBg.visibility = View.VISIBLE
                Glide.with(this@BusinessDetailActivity).load(been.bigImage).error(DrawableIds.icon_empty_pic)
                    .into(it.ivBigImgBg)
            } else {
                it.ivBigImgBg.visibility = View.GONE
            }

            //打电话
            it.tvCallPhone.setClick {

                // An empty phone number stops the click here, before any permission request.
                if (TextUtils.isEmpty(been.phone)) {
                    return@setClick
                }

                callShopPhone()

            }


            // Neither callback reads its Boolean argument; each one sets isFollowed itself and
            // swaps the icon.
            isFollowed = been.isFollow
            //是否关注
            if (isFollowed) {
                setFollowed(true)
            } else {
                setLiked(true)
            }

            it.ivFollow.setClick {
                if (!UserSessionUtil.isLoggedIn()) {
                    UserSessionUtil.navigateToLogin()
                    return@setClick
                }
                if (!isFollowed) {
                    // The presenter call depends on the current follow state. Both calls need
                    // shopId to parse as an Int.
                    presenter.requireLoginForDefault(this@BusinessDetailActivity, shopId.toInt())
                } else {
                    presenter.requireLoginForAlternate(this@BusinessDetailActivity, shopId.toInt())
                }
            }

            //会员人数
            it.tvMemberNum.text = been.memberNum.toString()

            //是否是会员
            isMember = been.isMember
            //会员
            if (been.isMember) {
                // Clears the listener from an earlier showPost, because the branches below may
                // attach a different kind of click handler.
                it.tvMemberStatus.setOnClickListener(null)

                // When exchangeNum is 0, the button opens the member center with
                // isMemberReOpen=true. Any other count opens the coupon popup instead.
                if (been.exchangeNum == 0) {
                    it.tvMemberStatus.text = getContextString(StringResources.购买)

                    it.tvMemberStatus.setClick {
                        openMemberCenter(true)
                    }

                } else {
                    it.tvMemberStatus.text = getContextString(StringResources.兑换)

                    it.tvMemberStatus.setDebouncedClick {

                        if (!UserSessionUtil.isLoggedIn()) {
                            UserSessionUtil.navigateToLogin()
                            return@setDebouncedClick
                        }

                        if (TextUtils.isEmpty(shopId)) {
                            return@setDebouncedClick
                        }

                        // The list comes from the shopInfo field, which is set to this same been
                        // at the start of showPost.
                        presenter.showCouponPop(
                            this@BusinessDetailActivity,
                            shopId.toInt(),
                            shopInfo?.activeList ?: ArrayList(),
                            been.isMember
                        )
                    }
                }

            } else {
                // For non-members, the button opens the member center with isMemberReOpen=false.
                it.tvMemberStatus.text = getContextString(StringResources.开通)
                it.tvMemberStatus.setClick {
                    openMemberCenter(false)
                }
            }

            //活动列表，最多显示前三条
            val couponList = been.activeList
            // Joins up to the first three activities with " | ". For example, ["A","B","C","D"]
            // builds "A | B | C | ", and an empty list builds "".
            val couponStr = StringBuilder()
            var i = 0
            while (i < 3) {
                if (i < couponList.size) {
                    couponStr.append(couponList[i]).append(" | ")
                }
                i++
            }

            val activeStr = couponStr.toString()

            if (!TextUtils.isEmpty(activeStr)) {
                it.tvActiveListStr.visibility = View.VISIBLE
                // Drops the trailing " | " (three characters), so "A | B | C | " becomes "A | B |
                // C".
                val couponText = activeStr.substring(0, activeStr.length - 3)
                it.tvActiveListStr.text = couponText
            } else {
                // INVISIBLE rather than GONE keeps the row's space in the layout when there are no
                // activities.
                it.tvActiveListStr.visibility = View.INVISIBLE
                it.tvActiveListStr.text = ""
            }

            //跳转谷歌地图路径
            it.tvGoMapNav.setDebouncedClick {

                // Navigation is sent straight to the Google Maps app only if that package is
                // installed.
                if (DeviceInfo.isAppInstalled(
                        this@BusinessDetailActivity,
                        "com.google.android.apps.maps"
                    )
                ) {
                    if (TextUtils.isEmpty(been.latitude) || TextUtils.isEmpty(been.longitude)) {
                        return@setDebouncedClick
                    }

                    // The latitude and longitude go into the URI as they are, and only the address
                    // is URI-encoded for the place parameter.
                    val uri: Uri =
                        Uri.parse("google.navigation:q=${been.latitude},${been.longitude}&place=${Uri.encode(been.address.toString())}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                } else {
                    showToast(getContextString(StringResources.您尚未安装谷歌地图))

                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.apps.maps")
                    )
                    startActivity(intent)
                }
            }


            businessStatus = been.businessStatus

            // Recomputed on every load and also inside the price listener, so checkout uses the
            // latest delivery-area result.
            canDeliver = !been.isInDeliveryArea
            if (been.isInDeliveryArea) {

                // Inside the area, a closed shop (status 0) only gets a toast. Outside the area,
                // the presenter handles the message and receives the status.
                if (been.businessStatus == 0) {
                    showToast("当前店铺未营业")
                }
            } else {
                presenter.showDeliveryAreaDelayed(this, been.businessStatus)
            }

        }


        // Runs after each load. The listener is added only on the first call, but loadShopGoods
        // runs every time.
        bindShopCart()


    }

    /**
     * Marks the shop as not followed and shows the collect icon.
     */
    override fun setLiked(liked: Boolean) {
        isFollowed = false
        binding!!.ivFollow.setImageResource(DrawableIds.icon_shop_detail_collection)
    }

    /**
     * Marks the shop as followed and shows the collected icon.
     */
    override fun setFollowed(followed: Boolean) {
        isFollowed = true
        binding!!.ivFollow.setImageResource(DrawableIds.icon_collection_end)
    }

    /**
     * Tab titles and fragments are added in the same order (order food, evaluate, business), and
     * onPageSelected relies on that order through index 2.
     */
    override fun initView() {
        super.initView()

        //点餐
        tabTitles.add(getContextString(StringResources.点餐))
        //评价
        tabTitles.add(getContextString(StringResources.评价))
        //商家
        tabTitles.add(getContextString(StringResources.商家))

        // The order fragment gets the same shop and active-product extras this activity read in
        // handleIntent.
        menuFragment = ShopDetailOrderFoodFragment().apply {
            arguments = Bundle().apply {
                putString("ShopId", this@BusinessDetailActivity.shopId)
                putBoolean("IsActiveGetShop", isActiveGetShop)
                putInt("ActiveProductId", activeProductId)
            }
        }
        // Index 0 in the pager.
        fragments.add(menuFragment!!)

        fragments.add(ShopEvaluateFragment().apply {
            arguments = Bundle().apply {
                putString("ShopId", shopId)
            }
        })

        // Index 2 in the pager, the page that onPageSelected binds.
        evaluateFragment = ShopBusinessInfoFragment()
        fragments.add(evaluateFragment!!)

        binding?.let { it ->

            pagerAdapter = PagerFragmentAdapter(supportFragmentManager, fragments, tabTitles)
            it.vpShopDetail.adapter = pagerAdapter
            // A limit equal to the page count keeps all three fragments attached, so swiping does
            // not recreate the instances held in these fields.
            it.vpShopDetail.offscreenPageLimit = fragments.size
            it.vpShopDetail.isNestedScrollingEnabled = false // 禁止嵌套滚动
            it.vpShopDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Binds lazily when the third tab is shown. If this happens before the first
                    // load, shopInfo is still null.
                    if (position == 2) {
                        evaluateFragment?.bindShopInfo(shopInfo)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // The tab labels come from the adapter's tabTitles.
            it.tabDetail.setupWithViewPager(it.vpShopDetail)

            //去结算
            it.butSureOrder.setDebouncedClick {

                // The checks run in order: login, delivery area, open status, then required goods.
                // The first one that fails shows a toast and stops.
                if (!UserSessionUtil.isLoggedIn()) {
                    UserSessionUtil.navigateToLogin()
                    return@setDebouncedClick
                }

                if (canDeliver) {
                    showToast("超出配送范围")
                    return@setDebouncedClick
                }

                if (businessStatus == 0) {
                    showToast("当前店铺未营业")
                    return@setDebouncedClick
                }

                if (menuFragment != null) {

                    // Whether the menu holds goods the user must pick before ordering.
                    val isHavePointGoods = menuFragment!!.hasSpecialGoods()

                    // Per-shop flags from the cart cache. A null result means no flags, and the
                    // else branch handles that case.
                    val map = StoreCartCache.getCartStatusFlags(shopId.toInt(), isHavePointGoods)

                    if (map != null) {
                        // When every item is a single confirm-order item, the required-goods check
                        // is skipped.
                        if (map["isAllSingleConfirmOrder"] != true) {

                            //有点必选商品
                            if (isHavePointGoods && map["isPointStatusChoice"] != true) {
                                showToast("未点必选品")
                                return@setDebouncedClick
                            }
                        }
                    } else {

                        // With no flags, the rule is that a shop with required goods needs at
                        // least one selected commodity.
                        if (isHavePointGoods && !StoreCartCache.hasSelectedCommodities(shopId.toInt())) {
                            showToast("未点必选品")
                            return@setDebouncedClick
                        }
                    }
                }


                // Only shopId is passed on. The confirm page has to find the cart contents itself.
                IntentUtils.startActivityWithExtras(
                    this@BusinessDetailActivity, ConfirmOrderActivity::class.java,
                    Pair("StoreId", shopId)
                )
            }

            //搜索
            it.editBusinessSearch.setClick {
                // Before the first load, the defaults 0.0 and true are used. menuFragment is
                // assumed to be set, since initView creates it above.
                IntentUtils.startActivityWithExtras(
                    this@BusinessDetailActivity,
                    ShopSearchActivity::class.java,
                    Pair("ShopId", shopId.toInt()),
                    Pair("SendingFee", shopInfo?.sendingFee ?: 0.0),
                    Pair("IsInDeliveryArea", shopInfo?.isInDeliveryArea ?: true),
                    Pair("ShopPointStatusHave", menuFragment!!.hasSpecialGoods())
                )
            }

            //查看购物车
            it.llShowShopCar.setDebouncedClick { _ ->

                presenter.showShopCarPop(
                    this@BusinessDetailActivity,
                    this@BusinessDetailActivity,
                    it.llShowShopCar,
                    shopId,
                    menuFragment!!.hasSpecialGoods()
                )
            }

            //关闭页面
            it.ivClose.setDebouncedClick {
                // Closes only this screen. The cart is uploaded in onPause and cleared in
                // onDestroy.
                finish()
            }


            //查看更多
            it.tvLookMoreCoupon.setDebouncedClick {

                if (!UserSessionUtil.isLoggedIn()) {
                    UserSessionUtil.navigateToLogin()
                    return@setDebouncedClick
                }

                if (TextUtils.isEmpty(shopId)) {
                    return@setDebouncedClick
                }

                presenter.showCouponPop(
                    this@BusinessDetailActivity,
                    shopId.toInt(),
                    shopInfo?.activeList ?: ArrayList(),
                    isMember
                )
            }
        }


        // Each commodity-map event triggers a recalculation of this shop's totals, which reaches
        // bindShopCart's listener.
        LiveDataBus.getBus<Map<Int, List<BoxFeeItem>>>("StoreCommodityMap", false)
            .observe(this) { commodityMap ->
                loadStoreCommodities(commodityMap)
            }

        // 开通会员结果（成功刷新页面）
        LiveDataBus.getBus<Boolean>("OpenMemberResult")
            .observe(this) { isSuccess ->
                if (isSuccess) presenter.loadStore(this, shopId, false, false)
            }

        // 登录成功（刷新页面）
        LiveDataBus.getBus<Boolean>("LoginSuccess")
            .observe(this) { isSuccess ->
                if (isSuccess) presenter.loadStore(this, shopId, false, false)
            }

        // 本页面结束（关闭当前页）
        LiveDataBus.getBus<Boolean>("BusinessDetailFinish")
            .observe(this) { isSuccess ->
                if (isSuccess) finish()
            }

        // 地址选择结果（刷新店铺）: district holds the latitude, detailAddress the longitude
        LiveDataBus.getBus<AddressListBeen>("AddressBeen")
            .observe(this) { addressBeen ->
                SpHelper.mmkv()
                    .encode(ParamKeys.LocationParams.latitudeKey, addressBeen.district)
                // Each address field is copied into MMKV under its key, in the pairing shown,
                // before the shop is reloaded for the new location.
                SpHelper.mmkv()
                    .encode(ParamKeys.LocationParams.longitudeKey, addressBeen.detailAddress)
                // As with the coordinates, these keys come from the fields as paired here:
                // addressDetail from province and addressSex from level.
                SpHelper.mmkv().encode("addressUserName", addressBeen.name)
                SpHelper.mmkv().encode("addressMobile", addressBeen.phone)
                SpHelper.mmkv().encode("addressDetail", addressBeen.province)
                SpHelper.mmkv().encode("addressSex", addressBeen.level)
                SpHelper.mmkv().encode("addressId", addressBeen.addressId)

                // The reload passes false, false like the other event-driven reloads. Only the
                // first load in initView uses the presenter's defaults.
                presenter.loadStore(this, shopId, false, false)
            }
        // 加载位置购物车数据
        LiveDataBus.getBus<Boolean>("LoadLocationShopCarData")
            .observe(this) { needLoad ->
                if (needLoad) loadStoreCommodities(StoreCartCache.getCartMapSnapshot())
            }


        // After a payment event that opens the order list, this screen closes.
        LiveDataBus.getBus<Boolean>("OrderPayResultOpenOrderList")
            .observe(this) { isSuccess ->
                if (isSuccess) finish()
            }


        // The first load. showPost follows once the presenter has the shop.
        presenter.loadStore(this, shopId)

    }

    /**
     * Recalculates this shop's cart totals in StoreCartCache. The listener then refreshes the
     * button and the summary.
     */
    private fun loadStoreCommodities(commodityModels: Map<Int, List<BoxFeeItem>>) {

        if (TextUtils.isEmpty(shopId)) {
            return
        }

        // Requires shopId to parse as an Int. The isEmpty check above does not catch non-numeric
        // text.
        StoreCartCache.recalculateStoreTotals(shopId.toInt())
    }

    override fun onDestroy() {
        super.onDestroy()
        // StoreCartCache outlives this screen, so the listener that holds it goes with it.
        priceListener?.let { StoreCartCache.removePriceListener(it) }
        // Runs after the listener is removed. onPause, which uploads the cart, always runs before
        // onDestroy in the activity lifecycle.
        StoreCartCache.clearAllCarts()
    }

    override fun onPause() {
        super.onPause()

        // Uploads the cart every time the screen leaves the foreground, not only on exit.
        StoreCartCache.uploadCart(this@BusinessDetailActivity)
    }


    /**
     * Adds the cart price listener once, then asks the menu fragment to load goods. That load is
     * expected to lead to price callbacks.
     */
    private fun bindShopCart() {

        if (!priceListenerAdded) {
        priceListenerAdded = true
        priceListener = { cartPrice, originPrice, dishPrice, totalCount, needShowSubmitButton, isSingleOrder ->
            binding?.let { it ->
                var freightStart = shopInfo?.sendingFee ?: 0.0

                // When the cache asks for the submit-disabled state, the button stays disabled.
                // Its label depends on whether the cart is single-order only.
                if (needShowSubmitButton) {

                    if (!isSingleOrder) {
                        it.butSureOrder.text =
                            "$" + freightStart + getContextString(StringResources.起送)
                    } else {
                        //单点不送
                        it.butSureOrder.text = getContextString(StringResources.单点不送)
                    }

                    it.butSureOrder.setBackgroundResource(DrawableIds.shape_bg_d8_25)
                    it.butSureOrder.isEnabled = false
                    it.butSureOrder.isClickable = false
                    it.butSureOrder.setTextColor(Color.parseColor("#999999"))
                } else {

                    // Same rule as in showPost. If there is no shopInfo yet, this counts as inside
                    // the area.
                    canDeliver = !(shopInfo?.isInDeliveryArea ?: true)

                    if (totalCount > 0) {
                        val mAmountList = listOf(cartPrice, dishPrice)

                        // Adds cartPrice and dishPrice through their string forms, then truncates
                        // to two decimals. For example, 12.345 + 3.0 gives 15.345, which becomes
                        // "15.34".
                        val mSum = mAmountList.fold(BigDecimal("0")) { acc, amount ->
                            acc.add(BigDecimal(amount.toString()))
                        }.setScale(2, BigDecimal.ROUND_DOWN).toString()

                        // Checkout opens only when the truncated sum reaches sendingFee. For
                        // example, 9.99 against 10.0 keeps the button disabled.
                        if (mSum.toDouble() >= freightStart) {
                            it.butSureOrder.text = getContextString(StringResources.去结算)

                            it.butSureOrder.setBackgroundResource(DrawableIds.shape_bg_6ad9af_25_gradient)
                            it.butSureOrder.isEnabled = true
                            it.butSureOrder.isClickable = true
                            it.butSureOrder.setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            showSubmitPrice(freightStart)
                        }
                    } else {
                        showSubmitPrice(freightStart)
                    }
                }

                // The cart summary is refreshed whatever state the button is in. It shows the same
                // two-decimal sum and the item count.
                if (totalCount > 0) {

                    val mAmountList = listOf(cartPrice, dishPrice)

                    val mSum = mAmountList.fold(BigDecimal("0")) { acc, amount ->
                        acc.add(BigDecimal(amount.toString()))
                    }.setScale(2, BigDecimal.ROUND_DOWN).toString()

                    it.ivShoppingCarHaveNum.setImageResource(DrawableIds.icon_shop_car_num)
                    it.tvStoreDetailShoppingCarNum.text = totalCount.toString()
                    it.tvStoreDetailShoppingCarNum.visibility = View.VISIBLE

                    it.tvShopDetailShoppingCarPrice.setTextColor(Color.parseColor("#3EB7AC"))
                    it.tvShopDetailShoppingCarPrice.text = "$" + mSum
                } else {
                    //没有数量
                    it.ivShoppingCarHaveNum.setImageResource(DrawableIds.icon_shop_car_no_num)
                    it.tvStoreDetailShoppingCarNum.visibility = View.GONE
                    // An empty cart shows a fixed $0.00 and hides the count badge.
                    it.tvShopDetailShoppingCarPrice.text = "$0.00"
                    it.tvStoreDetailShoppingCarNum.text = "0"

                    it.tvShopDetailShoppingCarPrice.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
        StoreCartCache.addPriceListener(priceListener!!)
        }

        // Runs even when the listener was already added, so each reload fetches the goods again.
        menuFragment?.loadShopGoods()
    }

    /**
     * Disabled, grey button that shows the minimum order amount. For example, 10.0 shows "$10.0"
     * followed by the 起送 text.
     */
    private fun showSubmitPrice(freightStart: Double) {
        binding?.let { it ->

            it.butSureOrder.text = "$" + freightStart + getContextString(StringResources.起送)
            it.butSureOrder.setBackgroundResource(DrawableIds.shape_bg_d8_25)
            it.butSureOrder.isEnabled = false
            it.butSureOrder.isClickable = false
            it.butSureOrder.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Public entry point that opens the cart popup again. Unlike the click handler, it treats a
     * missing menuFragment as having no required goods.
     */
    fun refreshShopCar() {
        binding?.let { it ->

            presenter.showShopCarPop(
                this@BusinessDetailActivity, this@BusinessDetailActivity, it.llShowShopCar,
                shopId, menuFragment?.hasSpecialGoods() ?: false
            )
        }
    }

    /**
     * Non-logged-in users are sent to login and the member center is not opened.
     */
    private fun openMemberCenter(isMemberReOpen: Boolean) {

        if (!UserSessionUtil.isLoggedIn()) {
            UserSessionUtil.navigateToLogin()
            return
        }

        IntentUtils.startActivityWithExtras(
            this@BusinessDetailActivity, MemberCenterActivity::class.java,
            Pair("isMemberReOpen", isMemberReOpen)
        )
    }

    private fun callShopPhone() {

        if (shopInfo == null) {
            return
        }

        // Asks for the runtime CALL_PHONE permission. The rationale step continues the request at
        // once, without any prompt of its own.
        val permissions = listOf("android.permission.CALL_PHONE")
        PermissionRequester.request(this@BusinessDetailActivity)
            .runtime()
            .permission(permissions[0])
            .onGranted { oneGrantedPermission ->

                if (hasCallPermission(this@BusinessDetailActivity)) {
                    // The permission is checked again with ContextCompat before dialing, instead
                    // of relying on the callback argument.
                    dialShopNumber()
                }
            }
            .onDenied { oneCannotRequestPermission ->
                if (hasCallPermission(this@BusinessDetailActivity)) {
                    // If the permission turns out to be granted, the call goes ahead even from the
                    // denied callback. Otherwise the user is pointed to the settings.
                    dialShopNumber()
                } else {
                    showToast("请前往设置打开电话权限")
                }
            }
            .rationale { _, _, executor ->
                executor.execute()
            }
            .start()

    }


    /**
     * ACTION_CALL dials directly. callShopPhone already returned if shopInfo was null, and the
     * click handler rejected an empty phone.
     */
    private fun dialShopNumber() {
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:${shopInfo?.phone}")
        startActivity(intent)
    }

    /**
     * True only when CALL_PHONE is currently granted to this app.
     */
    private fun hasCallPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.CALL_PHONE
        ) == PackageManager.PERMISSION_GRANTED
    }

}
