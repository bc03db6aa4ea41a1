/*
 * Drives the order confirmation screen: it reads the store and cart flags from the launch intent,
 * asks ConfirmOrderPresenter for the order data in initView, and then renders what the presenter
 * hands back through the ConfirmOrderView callbacks. showDelivery has to arrive first. It stores
 * confirmOrder, builds the delivery page and the optional pick-up page, and wires the product
 * list, while showAddress and showInvoice use confirmOrder with !!. Coupon, member, time and price
 * updates change the rows held by productAdapter in place and then redraw it. The presenter reads
 * the user's choices back through getters such as getFreight, getTotal and getGoods, and
 * showCoupon ends the flow by clearing the carts and opening the cashier.
 */
package com.welsavik.e_life.ui.activity.order

import app.adapter.ConfirmOrderShopAdapter
import app.adapter.MemberAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.livedata.LiveDataBus
import store.cart.StoreCartCache
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.been.json.ConfirmOrderDetailsBeen
import com.welsavik.e_life.been.json.ConfirmOrderDetailsCouponBeen
import com.welsavik.e_life.databinding.ActivityConfirmOrderBinding
import com.welsavik.e_life.ui.activity.use.CashierActivity
import app.view.ConfirmOrderView
import ui.coupon.CouponSelectionState
import app.ext.AppUtils
import app.ext.AppUtils.setDebouncedClick
import ext.getIntentExtra
import app.shop.ui.PickUpStoreFragment
import app.shop.ui.TakeoutAddressFragment
import shopcar2.BoxFeeItem
import java.math.BigDecimal
import app.model.ConfirmOrderBeen
import app.model.MemberBeen
import app.model.OrderPriceBeen
import app.model.OrderReducedBeen
import app.model.OrderStrBeen
import app.model.PickUpBeen
import app.intent.IntentUtils
import ui.adapter.PagerFragmentAdapter
import app.order.ConfirmOrderPresenter
import storage.DeviceInfo

class ConfirmOrderActivity : BaseMvpVBActivity<ActivityConfirmOrderBinding, ConfirmOrderView, ConfirmOrderPresenter>(), ConfirmOrderView {

    private var pagerAdapter: PagerFragmentAdapter? = null

    /**
     * Set to the tapped member's cardNum when a member is selected, and to an empty string when
     * the selection is cleared.
     */
    private var selectedMemberId: String? = null

    /**
     * 123dp in pixels, set in initView; the tab slider moves by this distance for each page.
     */
    private var sliderWidth = 0

    private var hasSelfPick = false       // 是否开启到店自取
    /**
     * Both flags are read from the launch intent in handleIntent and passed unchanged to
     * loadShopOrderSend.
     */
    private var isAllShopCarData = false
    private var isAllShopCarChoiceMember = false

    private var sendTimePosition = 0       // 送达的时候位置
    /**
     * Assigned in showDelivery; showAddress and showInvoice use it with !!, so they need
     * showDelivery to have run first.
     */
    private var confirmOrder: ConfirmOrderBeen? = null
    private var memberChoiceFlag = false   // 判断会员是否选择会员
    /**
     * Pages for the view pager. The takeout page is always first, and the pick-up page is added
     * second only when the order allows self pick. titles holds one empty string per page because
     * the tab labels are separate TextViews.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var titles: MutableList<String> = mutableListOf()

    /**
     * Each fragment is created once and reused, so the pager pages and the getters below talk to
     * the same instances.
     */
    private val takeoutFragment: TakeoutAddressFragment by lazy { TakeoutAddressFragment() }
    private val pickUpFragment: PickUpStoreFragment by lazy { PickUpStoreFragment() }
    private val memberAdapter: MemberAdapter by lazy {
        MemberAdapter()
    }

    private val productAdapter: ConfirmOrderShopAdapter by lazy {
        ConfirmOrderShopAdapter()
    }

    /**
     * Member id of the selected member card, or -1 when none is selected; isInvoiceRequired treats
     * any value other than -1 as true.
     */
    private var totalValue: Int? = -1

    override fun createPresenter() = ConfirmOrderPresenter()

    /**
     * Empty until handleIntent runs; the LiveDataBus handlers convert it with toInt only when it
     * is non-empty.
     */
    private var storeId: String = ""

    /**
     * Returns null whenever self pick is not enabled for this order, otherwise the value comes
     * from the pick-up fragment; getShopName and getPayMethod follow the same rule.
     */
    override fun getRemark(): String? {
        if (!hasSelfPick) return null
        return pickUpFragment.getPickUpTimestamp()
    }

    override fun getShopName(): String? {
        if (!hasSelfPick) return null
        return pickUpFragment.getPhoneNumber()
    }

    override fun getPayMethod(): String? {
        if (!hasSelfPick) return null
        return pickUpFragment.getPhoneCode()
    }

    override fun getCount(): Int? = takeoutFragment.getAddressId()

    override fun getTotal(): Int? = totalValue

    override fun initFields() {
        setTransparentStatusBar()
    }

    /**
     * Missing extras fall back to an empty store id, false, and true respectively.
     */
    override fun handleIntent(intent: Intent) {
        storeId = intent.getIntentExtra("StoreId", "")!!
        isAllShopCarData = intent.getIntentExtra("IsAllShopCarData", false)!!
        isAllShopCarChoiceMember = intent.getIntentExtra("IsAllShopCarChoiceMember", true)!!
    }

    /**
     * Stored by refreshCartGoods so that returning to the delivery page can reload the cart with
     * the same index and coordinates; -1 means refreshCartGoods has not run yet.
     */
    private var shopIndex = -1
    private var latitude = ""
    private var longitude = ""
    fun refreshCartGoods(shopIndex: Int, shopID: String, latitude: String, longitude: String) {
        this.shopIndex = shopIndex
        this.latitude = latitude
        this.longitude = longitude
        presenter.loadCartGoods(this, shopIndex, shopID, latitude, longitude)
    }

    override fun initView() {
        super.initView()

        sliderWidth = DeviceInfo.dpToPx(baseContext, 123f)

        binding?.ivClose?.setDebouncedClick {
            finish()
        }

        // This observer and the pay result observer below both close the screen and drop the
        // store's cached cart on a true value; false values are ignored.
        LiveDataBus.getBus<Boolean>("OpenMemberResult").observe(this) { isMember ->
            if (isMember) {
                finish()
                if (!TextUtils.isEmpty(storeId)) {
                    StoreCartCache.removeStoreCart(storeId.toInt())
                }
            }
        }

        // Coupon choices published on this bus are forwarded, together with the current
        // confirmOrder, to submitCoupons.
        LiveDataBus.getBus<CouponSelectionState>("ChoiceDetailsCouponBeenList")
            .observe(this) {
                presenter.submitCoupons(this, it.coupons, it.selectedIndex, confirmOrder)
            }

        LiveDataBus.getBus<Boolean>("PayResultResult").observe(this) { isPaySuccess ->
            if (isPaySuccess) {
                finish()
                if (!TextUtils.isEmpty(storeId)) {
                    StoreCartCache.removeStoreCart(storeId.toInt())
                }
            }
        }

        // Starts the data load; the presenter answers through showDelivery and the other view
        // callbacks.
        presenter.loadShopOrderSend(this, storeId, isAllShopCarData, isAllShopCarChoiceMember)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showAddress(data: OrderReducedBeen) {
        binding?.apply {
            // Only the exact strings 0, 0.0 and 0.00 hide the discount line, so a value such as
            // 0.000 or 1.50 still shows it; showInvoice, showDelivery and updatePickUpPrice use
            // the same test.
            if (data.reducedAmount != "0" && data.reducedAmount != "0.0" && data.reducedAmount != "0.00") {
                tvOrderAllReduced.text =
                    "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.已优惠)}：$${data.reducedAmount}"
                tvOrderAllReduced.visibility = View.VISIBLE
            } else {
                tvOrderAllReduced.visibility = View.GONE
            }
            // 总额
            tvOrderAllAmount.text =
                "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.合计)}：$${data.totalAmount}"

            // Each coupon section writes to every row in turn, so all rows end up with the last
            // section's description, title and coupons. A section without coupons leaves an empty
            // list rather than null.
            confirmOrder!!.detailList?.forEach {
                data.couponSections?.forEach { section ->
                    it.contactPhone = section.couponDesc
                    it.addressText = section.couponTitle
                    it.coupons = section.coupons ?: ArrayList<ConfirmOrderDetailsCouponBeen>()
                }
            }

            productAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showInvoice(data: OrderPriceBeen) {
        binding?.apply {
            if (data.reducedAmount != "0" && data.reducedAmount != "0.0" && data.reducedAmount != "0.00") {
                tvOrderAllReduced.text =
                    "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.已优惠)}：$${data.reducedAmount}"
                tvOrderAllReduced.visibility = View.VISIBLE
            } else {
                tvOrderAllReduced.visibility = View.GONE
            }
            // 总额
            tvOrderAllAmount.text =
                "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.合计)}：$${data.totalAmount}"

            // Rows are matched to coupon entries by comparing the row's totalCount with the
            // entry's shopId; rows with no match keep their previous coupon data.
            confirmOrder!!.detailList?.forEach { detail ->
                data.couponList?.forEach { coupon ->
                    if (detail.totalCount == coupon.shopId) {
                        detail.contactPhone = coupon.contactPhone
                        detail.addressText = coupon.addressText
                        detail.isCouponSelected = coupon.isCouponSelected
                        detail.coupons = coupon.coupons ?: ArrayList<ConfirmOrderDetailsCouponBeen>()
                    }
                }
            }

            productAdapter.notifyDataSetChanged()
        }
    }


    @SuppressLint("SetTextI18n")
    override fun showDelivery(data: ConfirmOrderBeen) {
        binding?.apply {
            // Stored before anything else so that the later callbacks and getters reach the same
            // rows.
            confirmOrder = data

            // 总额
            tvOrderAllAmount.text =
                "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.合计)}：$${data.totalAmount}"

            // 送达订单优惠
            if (data.reducedAmount != "0" && data.reducedAmount != "0.0" && data.reducedAmount != "0.00") {
                tvOrderAllReduced.text =
                    "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.已优惠)}：$${data.reducedAmount}"
                tvOrderAllReduced.visibility = View.VISIBLE
            } else {
                tvOrderAllReduced.visibility = View.GONE
            }

            // Tab 页面
            fragments.add(takeoutFragment)
            titles.add("")
            // shopIDs is captured by the page change listener below, so page 0 reloads the cart
            // for exactly these shops.
            var shopIDs = ""
            var isFreeShipping = false

            data.detailList?.let { it ->
                var builder = StringBuilder()
                it.forEach { item ->
                    isFreeShipping = item.isFreeShipping
                    builder.append(item.totalCount.toString())
                    builder.append(",") // 使用逗号分隔每个属性
                }

                var str = builder.toString()
                // Drops the trailing comma, so rows with totalCount 12 and 34 give 12,34. With no
                // rows the string stays empty and setShopIds is not called.
                if (!TextUtils.isEmpty(str)) {
                    str = str.substring(0, str.length - 1)
                    shopIDs = str
                    takeoutFragment.setShopIds(shopIDs)
                }
            }

            // Kept in a field because getRemark, getShopName and getPayMethod return null unless
            // self pick is on.
            hasSelfPick = data.isSelfPick

            if (data.isSelfPick) {
                val bundle = Bundle()
                bundle.putString("StoreId", storeId)
                pickUpFragment.arguments = bundle
                pickUpFragment.setPickUpSupported(isFreeShipping)
                fragments.add(pickUpFragment)
                titles.add("")
                binding?.flSelfPick?.visibility = View.VISIBLE

                // 这里用来控制 viewPager 滑动的 view
                val layoutParams = FrameLayout.LayoutParams(
                    DeviceInfo.dpToPx(baseContext, 24f), 8
                )

                // Centres the 24dp slider under the tabs. On a 1080px screen at 3x density this
                // gives 540 - 219 = 321px of start margin. The height above is a raw 8 pixels, not
                // dp.
                layoutParams.marginStart = DeviceInfo.getScreenWidth(baseContext) / 2 - DeviceInfo.dpToPx(baseContext, 73f)
                layoutParams.topMargin = DeviceInfo.dpToPx(baseContext, 20f)
                binding?.llBgSlider?.layoutParams = layoutParams

                binding?.viewPageOrderSure?.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                        // Moves the slider one sliderWidth per page and follows the drag, so
                        // position 0 with offset 0.5 shifts it by half of 123dp.
                        binding?.llBgSlider?.translationX =
                            sliderWidth * position + sliderWidth * positionOffset
                    }

                    override fun onPageSelected(position: Int) {
                        binding?.viewPageOrderSure?.onPageChanged(position)

                        when (position) {
                            0 -> {
                                // On the delivery page, rows are marked discounted only when
                                // refreshCartGoods has stored a shop index, and the cart is
                                // reloaded with the stored coordinates.
                                productAdapter.data.forEach { item ->
                                    item.isDiscounted = shopIndex != -1
                                }

                                productAdapter.notifyDataSetChanged()
                                presenter.loadCartGoods(this@ConfirmOrderActivity, shopIndex, shopIDs, latitude, longitude)
                                binding?.tvDeliveryTab?.setTypeface(Typeface.DEFAULT_BOLD)
                                binding?.tvPicUpTab?.setTypeface(Typeface.DEFAULT)
                            }

                            1 -> {
                                // On the pick-up page every discount flag is cleared before
                                // pickUpFragment.callStore runs.
                                productAdapter.data.forEach { item ->
                                    item.isDiscounted = false
                                }

                                productAdapter.notifyDataSetChanged()
                                pickUpFragment.callStore()
                                binding?.tvPicUpTab?.setTypeface(Typeface.DEFAULT_BOLD)
                                binding?.tvDeliveryTab?.setTypeface(Typeface.DEFAULT)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
            }

            // Tab taps only move the pager; the styling and reloading happen in onPageSelected.
            // These handlers are set even when there is no pick-up page.
            tvDeliveryTab.setDebouncedClick {
                binding?.viewPageOrderSure?.setCurrentItem(0)
            }

            tvPicUpTab.setDebouncedClick {
                binding?.viewPageOrderSure?.setCurrentItem(1)
            }

            pagerAdapter = PagerFragmentAdapter(supportFragmentManager, fragments, titles)

            binding?.viewPageOrderSure?.adapter = pagerAdapter
            // A limit equal to the page count keeps every page's fragment alive while the user
            // swipes between them.
            binding?.viewPageOrderSure?.offscreenPageLimit = fragments.size

            // Vertical scrolling is disabled on this layout manager, so the product list does not
            // scroll by itself.
            val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this@ConfirmOrderActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            rvConfirmOrderProduct.adapter = productAdapter
            rvConfirmOrderProduct.layoutManager = linearLayoutManager

            productAdapter.setList(data.detailList ?: mutableListOf())
            // The handlers below read rows from data.detailList by adapter position, which relies
            // on the adapter having been filled from that list just above.
            productAdapter.addChildClickViewIds(R.id.llOrderCoupon, R.id.tvSendDaoTime, R.id.tvBoxFeeExplain)
            productAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Opens coupon choice for the tapped shop, passing its coupons and its
                    // totalCount as ShopId.
                    R.id.llOrderCoupon -> {
                        val list = data.detailList!!
                        IntentUtils.startActivityWithExtras(
                            this@ConfirmOrderActivity, ConfirmOrderCouponChoiceActivity::class.java, "CouponGetType" to 2, "CouponList" to list[position].coupons, "ShopId" to list[position].totalCount
                        )
                    }

                    R.id.tvSendDaoTime -> {
                        val list = data.detailList!!
                        // Only rows with isFreeShipping may pick a send time. The position is
                        // stored so that showPrice with type 1 writes the answer back to this row.
                        if (list[position].isFreeShipping) {
                            sendTimePosition = position
                            requestShopDetail(
                                list[position].totalCount.toString(), 1, list[position].couponText
                            )
                        } else {
                            showToast("该店铺不支持预订单")
                        }
                    }

                    R.id.tvBoxFeeExplain -> {
                        // 清除之前的缓存
                        StoreCartCache.clearPendingCommodities()

                        // This opens the explanation for the clicked row when that shop has
                        // goods, and totalCount must be non-null there.
                        data.detailList?.let { detailList ->
                            for (item in listOf(detailList[position])) {
                                // Collects the name and price of each of the row's goods; a row
                                // without goods caches nothing and opens nothing.
                                var goodsList = ArrayList<BoxFeeItem>()
                                for (goods in item.goods) {
                                    val commodity = BoxFeeItem().apply {
                                        name = goods.name
                                        price = goods.price
                                    }
                                    goodsList.add(commodity)
                                }

                                if (goodsList.isNotEmpty()) {
                                    // The goods are cached under the shop's totalCount, and the
                                    // explain screen receives the same value as ShopId.
                                    StoreCartCache.putPendingCommodities(
                                        item.totalCount!!, goodsList
                                    )
                                    IntentUtils.startActivityWithExtras(
                                        this@ConfirmOrderActivity,
                                        OrderBoxFeeExplainActivity::class.java,
                                        "IsShopCarBoxFeeExplain" to true,
                                        "ShopId" to item.totalCount
                                    )
                                    break // 找到第一个目标item后退出循环
                                }
                            }
                        }
                    }
                }
            }

            // getFreight is 2 on the pick-up page, where the order is submitted only once the
            // pick-up agreement box is checked; delivery submits directly. isMemberChoice is the
            // flag last set by showPrice with type 2.
            tvSubmitOrder.setDebouncedClick {
                val frightNum = getFreight()
                if (frightNum == 2) {
                    if (pickUpFragment.isAgreementChecked()) {
                        presenter.submitOrder(this@ConfirmOrderActivity, isMemberChoice)
                    } else {
                        showToast("请先阅读并同意到店自取服务协议")
                    }
                } else {
                    presenter.submitOrder(this@ConfirmOrderActivity, isMemberChoice)
                }
            }
        }
    }

    /**
     * Shows the member card list. Each tap toggles that card and clears the others, so at most one
     * card is selected at a time.
     */
    override fun showComments(data: List<MemberBeen>) {
        binding?.apply {
            llConfirmOrderList.visibility = View.VISIBLE

            rvSureOrderMemberList.adapter = memberAdapter
            memberAdapter.setList(data)
            // With a non-empty list, the three member texts start hidden until a card is selected.
            if (data.size > 0) {
                // 未选中会员时不显示红包、本单可减和有效期的文字说明
                tvMemberRedBgMoney.visibility = View.GONE
                tvConfirmOrderMemberJM.visibility = View.GONE
                tvConfirmOrderMemberDay.visibility = View.GONE
            }

            memberAdapter.setOnItemClickListener { adapter, view, position ->
                if (data[position].selected) {
                    data[position].selected = false
                    adapter.notifyDataSetChanged()
                } else {
                    data.forEach { item -> item.selected = false }
                    data[position].selected = true
                }
                // After the toggle, a selected card stores its cardNum and memberId. A cleared
                // card resets them to an empty string and -1, which isInvoiceRequired reads as no
                // member.
                if (data[position].selected) {
                    selectedMemberId = data[position].cardNum
                    totalValue = data[position].memberId
                } else {
                    selectedMemberId = ""
                    totalValue = -1
                }
                adapter.notifyDataSetChanged()
                // These texts are shown only while a member is selected.
                val memberTextVisibility = if (data[position].selected) View.VISIBLE else View.GONE
                binding?.tvMemberRedBgMoney?.visibility = memberTextVisibility
                binding?.tvConfirmOrderMemberJM?.visibility = memberTextVisibility
                binding?.tvConfirmOrderMemberDay?.visibility = memberTextVisibility
                // Refreshes the confirm info after every tap, whether a card was selected or
                // cleared.
                presenter.loadConfirmInfo(this@ConfirmOrderActivity,storeId)
                // The monthly amount is count times price, cut rather than rounded to two
                // decimals, so 3 and 1.999 give 5.997, which is shown as 5.99.
                val monthAmount = BigDecimal(data[position].count)
                    .multiply(BigDecimal(data[position].price))
                    .setScale(2, BigDecimal.ROUND_DOWN).toString()
                val monthTips = resources.getString(R.string.每月享红包, monthAmount)
                binding?.tvMemberRedBgMoney?.text = monthTips

                val isDisCountPrice = resources.getString(R.string.本单可减, data[position].price)
                binding?.tvConfirmOrderMemberJM?.text = isDisCountPrice

                val dayRemainTips = resources.getString(R.string.天有效, data[position].validDays)
                binding?.tvConfirmOrderMemberDay?.text =
                    "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.有效期)}：$dayRemainTips"
            }
        }
    }

    /**
     * Plain wrapper over memberChoiceFlag; it is set by showPrice with type 2 and read when the
     * order is submitted.
     */
    private var isMemberChoice: Boolean
        get() = memberChoiceFlag
        set(value) {
            memberChoiceFlag = value
        }

    /**
     * Type 1 updates the delivery row at sendTimePosition, copying code into both couponText and
     * pickTime. Type 2 updates the pick-up fragment's time and the member choice flag. Other types
     * change nothing.
     */
    override fun showPrice(code: String, count: Long, type: Int, isMember: Boolean) {
        if (type == 1) {
            confirmOrder?.detailList?.get(sendTimePosition)?.couponText = code
            confirmOrder?.detailList?.get(sendTimePosition)?.pickTime = code
            confirmOrder?.detailList?.get(sendTimePosition)?.invoiceRequired = isMember
            productAdapter.notifyDataSetChanged()
        }
        if (type == 2) {
            isMemberChoice = isMember
            pickUpFragment.updatePickUpTime(code, count)
        }
    }

    /**
     * A null result is ignored; otherwise the rows are updated with isDiscounted set to true.
     */
    override fun showPromotion(data: PickUpBeen?) {
        data ?: return
        updatePickUpPrice(data, isDiscounted = true)
    }

    /**
     * Returns the adapter's rows, which the other callbacks change in place.
     */
    override fun getGoods(): List<ConfirmOrderDetailsBeen> {
        return productAdapter.data
    }

    /**
     * Page 0 of the pager means delivery (1) and any other page means pick-up (2); this needs the
     * binding to exist.
     */
    override fun getFreight(): Int = if (binding!!.viewPageOrderSure.currentItem == 0) 1 else 2
    override fun isInvoiceRequired(): Boolean = totalValue != -1

    override fun submitOrder() {
        binding?.apply {
            llConfirmOrderList.visibility = View.GONE
        }
    }

    /**
     * Joins the order ids with commas and drops the trailing one, so ids a1 and b2 give a1,b2 and
     * an empty list gives an empty string.
     */
    override fun showCoupon(data: OrderStrBeen) {
        var str = StringBuilder()
        data.orderIdList.forEach {
            str.append(it)
            str.append(",")
        }
        var orderIds: String = str.toString()
        if (!TextUtils.isEmpty(orderIds)) {
            orderIds = orderIds.substring(0, orderIds.length - 1)
        }
        val orderPayPrice = data.payPrice
        val payTitle = data.cashierTitle
        val waiteTime = data.retrainSeconds

        // All cached carts are cleared before the cashier opens, and this screen finishes so that
        // back does not return to it.
        StoreCartCache.clearAllCarts()
        IntentUtils.startActivityWithExtras(
            this@ConfirmOrderActivity,
            CashierActivity::class.java,
            "PayPrice" to orderPayPrice,
            "OrderIds" to orderIds,
            "CashierTitle" to payTitle,
            "PayRetrainSecond" to waiteTime,
            "IsMember" to false
        )
        finish()
    }

    /**
     * Every row gets the isDiscounted flag. Each shopList entry is applied only to rows whose
     * totalCount equals its shopId.
     */
    fun updatePickUpPrice(data: PickUpBeen, isDiscounted: Boolean = false) {
        // Uses binding!!, so this must only run while the view binding is set.
        binding!!.tvOrderAllAmount.text =
            "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.合计)}：$${data.totalAmount}"

        if (data.reducedAmount != "0" && data.reducedAmount != "0.0" && data.reducedAmount != "0.00") {
            binding!!.tvOrderAllReduced.text =
                "${AppUtils.getContextString(this@ConfirmOrderActivity, R.string.已优惠)}：$${data.reducedAmount}"
            binding!!.tvOrderAllReduced.visibility = View.VISIBLE
        } else {
            binding!!.tvOrderAllReduced.visibility = View.GONE
        }

        val list = productAdapter.data
        list.forEach { item ->
            item.isDiscounted = isDiscounted

            // Every shopList entry is checked for each row, so if several entries share the row's
            // shopId the last one wins.
            data.shopList.let {
                for (index in it.indices) {
                    val shop = it.get(index)
                    if (shop.shopId == item.totalCount) {
                        item.addressText = shop.addressText
                        item.contactPhone = shop.contactPhone
                        item.shopName = shop.shopName
                        item.couponText = shop.couponText
                        item.payType = shop.payType
                    }
                }
            }
        }
        productAdapter.notifyDataSetChanged()
    }

    //获取派送时间
    fun requestShopDetail(shopId: String, type: Int, sendTime: String) {
        // The send-time click passes type 1 here together with the row's current couponText.
        presenter.loadShopDetail(this@ConfirmOrderActivity, shopId, type, sendTime)
    }
}
