/*
 * Shows a promotion's details. The presenter loads the promotion from its id and the two receiver
 * fields, then answers through showItem, which draws the banner, the time range, the section for
 * the coupon type and the two product lists. A load happens on start, whenever the address bus
 * posts an address, when the banner jumps to another promotion, and when setChecked, setLoading or
 * setRefreshing is given true. activeId, receiverName and receiverPhone are the state every reload
 * reads, so the pattern is to change them first and then call openNavigation. Cart and buy actions
 * from the coupon buttons and inner rows go back through the presenter.
 */
package com.welsavik.e_life.ui.activity.shop

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.adapter.ShopAdapter
import ext.getContextString
import ext.getExtra
import ext.onClick
import app.livedata.LiveDataBus
import app.model.ActiveDetailBean
import app.order.CartPresenter
import app.res3.ColorRes
import app.res3.StringResources
import app.res3.ViewIds
import app.view.SwitchView
import com.bumptech.glide.Glide
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityActiveDetailBinding
import com.welsavik.e_life.ui.activity.WebActivity
import com.welsavik.e_life.ui.activity.use.AddressActivity
import app.helper.DateUtils

class ActiveDetailActivity : BaseMvpVBActivity<ActivityActiveDetailBinding, SwitchView, CartPresenter>(),
    SwitchView {


    /**
     * Starts at -1, the same default handleIntent uses when ActiveId is absent. A banner click in
     * showItem can replace it later.
     */
    private var activeId: Int = -1

    /**
     * Lazy, so the adapter is only created once an inner list with items first needs it.
     */
    private val innerCarAdapter by lazy {
        ShopAdapter()
    }

    private val outerCarAdapter by lazy {
        ShopAdapter()
    }

    // The picked address's latitude and longitude, which openNavigation sends as lat and lon.
    private var receiverName: String = ""
    /**
     * Both fields start empty, so the first load in initView sends empty strings until an address
     * is posted.
     */
    private var receiverPhone: String = ""

    override fun handleIntent(intent: Intent) {
        // The cast throws if the extra holds anything other than an Int.
        activeId = intent.getExtra("ActiveId", -1) as Int
    }
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        super.initView()

        // Starts the first load before the click handlers below are set up, and showItem uses
        // binding whenever the result arrives.
        presenter.openNavigation(this, activeId, receiverName, receiverPhone)
        binding?.apply {
            // No activity result is read here; a chosen address reaches this page only through the
            // AddressBeen bus observed below.
            tvChoiceAddress.onClick { v ->
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                    this@ActiveDetailActivity, AddressActivity::class.java,
                    arrayOf<Pair<String, Any?>>("IsChoiceOrderAddress" to true)
                )
            }

            // Sends the current activeId, which differs from the launch id after a banner jump.
            tvActiveUseRule.onClick { v ->
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                    this@ActiveDetailActivity, ActiveUseRuleActivity::class.java,
                    arrayOf<Pair<String, Any?>>("ActiveId" to activeId)
                )
            }
        }

        // Bound to this activity's lifecycle. Each posted address replaces both fields with its
        // place (district holds the latitude, detailAddress the longitude) and triggers a reload
        // with them.
        LiveDataBus.getBus<com.welsavik.e_life.been.json.AddressListBeen>("AddressBeen").observe(this){
            receiverName = it.district
            receiverPhone = it.detailAddress
            presenter.openNavigation(this, activeId, receiverName, receiverPhone)
        }
    }


    /**
     * Only true reloads the promotion, and false does nothing.
     */
    override fun setChecked(checked: Boolean) {
        if (checked) {
            presenter.openNavigation(this, activeId, receiverName, receiverPhone)
        }

    }

    /**
     * setLoading and setRefreshing both delegate to setChecked, so true from either one reloads
     * with the current id and receiver fields.
     */
    override fun setLoading(checked: Boolean) {
        setChecked(checked)
    }

    override fun setRefreshing(checked: Boolean) {
        setChecked(checked)
    }

    /**
     * Called for each loaded promotion. Every listener set here captures this call's been, so
     * clicks act on the most recently shown data.
     */
    override fun showItem(been: ActiveDetailBean) {
        if (!TextUtils.isEmpty(been.picUrl)) {
            binding!!.tvActivePicUrl.visibility = View.VISIBLE
            Glide.with(this).load(been.picUrl).into(binding!!.tvActivePicUrl)
        }else{
            binding!!.tvActivePicUrl.visibility = View.GONE
        }
        // The listener is set even when the banner is hidden. A jumpType other than 1 or 2 does
        // nothing, and within type 1 only shopType 1 or 2 acts.
        binding?.tvActivePicUrl?.onClick {
            if (been.jumpType == 1) {
                //商家类.区分个人店和商家
                if (been.shopType == 1) {
                    // A targetId of -1 means there is no target, so nothing opens. Otherwise this
                    // page becomes that promotion, so later reloads and its rules use it too.
                    if (been.targetId != -1) {
                        activeId = been.targetId
                        // Reloads this same page with the new id and unchanged receiver fields
                        // instead of starting another activity.
                        presenter.openNavigation(this, activeId, receiverName, receiverPhone)
                    }
                }
                if (been.shopType == 2) {
                    if (been.targetId != -1) {
                        // The shop page receives targetId as a string under ShopId.
                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                            this, BusinessDetailActivity::class.java,
                            arrayOf<Pair<String, Any?>>("ShopId" to been.targetId.toString())
                        )
                    }

                }
            }

            if (been.jumpType == 2) {
                //跳h5
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this, WebActivity::class.java, arrayOf<Pair<String, Any?>>("LoadUrl" to been.linkUrl))
            }
        }

        binding?.apply {
            // Appending "000" before parsing turns a seconds value into milliseconds, for example
            // "1700000000" becomes 1700000000000. A non-numeric time makes toLong throw.
            tvActiveTime.text = "活动时间："+ DateUtils.format((been.startTime+"000").toLong()) + "-" + DateUtils.format((been.endTime+"000").toLong())
            // All three coupon sections are hidden first so one left from an earlier showItem call
            // does not stay visible, and each type then shows only its own.
            llDJinJuan.visibility = View.GONE
            llFullJuan.visibility = View.GONE
            llFullSend.visibility = View.GONE
            tvActiveType.visibility = View.VISIBLE

            when (been.activeType) {
                "1" -> {
                    //会员券
                    tvActiveType.text = getContextString(StringResources.券种类型会员劵)
                }

                "2" -> {
                    //满减券
                    tvActiveType.text = getContextString(StringResources.券种类型满减劵)
                    llFullJuan.visibility = View.VISIBLE
                    tvCouponNameFull.text = been.couponName.toString()
                    // Shows the range as min~max, for example 10~50.
                    tvCouponMoneyFull.text = been.minMoney + "~" + been.maxMoney
                    if (been.innerList.isEmpty()) {
                        // INVISIBLE keeps the button's space in the layout, unlike GONE.
                        butCouponFull.visibility = View.INVISIBLE
                    } else {
                        butCouponFull.visibility = View.VISIBLE
                    }
                    butCouponFull.onClick {
                        // Adds every inner item in one presenter call.
                        presenter.addAllToCart(this@ActiveDetailActivity, been.innerList)
                    }

                    // Entries whose conditionAmount() is exactly "0", "0.0" or "0.00" are skipped; no other
                    // spelling of zero is.
                    val sb = StringBuilder()
                    been.rules.forEach {
                        if (it.conditionAmount()
                                .equals("0") || it.conditionAmount().equals("0.0") || it.conditionAmount().equals("0.00")
                        ) return@forEach
                        // Each kept rule adds its condition and reduction followed by the
                        // ideographic comma U+3001.
                        sb.append("满" + it.conditionAmount() + "减" + it.reduceValue()).append("\u3001")
                    }
                    val prompt = sb.toString()
                    when (TextUtils.isEmpty(prompt)) {
                        false -> {
                            // Cuts off the trailing separator. For example, rules 100/10 and
                            // 200/30 give 满100减10、满200减30.
                            tvReduceExplain.text = prompt.substring(0, prompt.length - 1)
                        }

                        true -> {
                            tvReduceExplain.text = ""
                        }

                    }

                }

                "3" -> {
                    //满赠
                    llFullSend.visibility = View.VISIBLE
                    // Uses fixed text instead of a string resource, unlike the coupon types.
                    tvActiveType.text = "活动类型：满赠活动"
                    tvCouponNameFullSend.text = been.couponName.toString()
                    val sb = StringBuilder()
                    been.rules.forEach {
                        if (it.conditionAmount()
                                .equals("0") || it.conditionAmount().equals("0.0") || it.conditionAmount().equals("0.00")
                        ) return@forEach
                        // Uses the same zero filter and separator as type 2, but each entry names
                        // the gift instead of an amount.
                        sb.append("满" + it.conditionAmount() + "赠" + it.giftName()).append("\u3001")
                    }
                    val prompt = sb.toString()
                    when (TextUtils.isEmpty(prompt)) {
                        false -> {
                            tvReduceFullSendExplain.text = prompt.substring(0, prompt.length - 1)
                        }

                        true -> {
                            tvReduceFullSendExplain.text = ""
                        }

                    }
                }

                "4" -> {
                    //折扣劵
                    tvActiveType.text = getContextString(StringResources.券种类型折扣劵)
                }

                "5" -> {
                    //特价
                    tvActiveType.text = "活动类型：特价活动"
                }

                "6" -> {
                    //代金券
                    tvActiveType.text = getContextString(StringResources.券种类型代金券)
                    llDJinJuan.visibility = View.VISIBLE

                    // For this type, maxMoney is shown as the voucher's value.
                    tvCouponMoney.text = been.maxMoney.toString()
                    tvCouponName.text = been.couponName.toString()

                    // The button shows only when state is 2 and innerList is non-empty. The second check
                    // can hide it again after the first shows it.
                    if (been.state != 2) {
                        butCouponDGet.visibility = View.INVISIBLE
                    } else {
                        butCouponDGet.visibility = View.VISIBLE
                    }

                    if (been.innerList.isEmpty()) {
                        butCouponDGet.visibility = View.INVISIBLE
                    }

                    butCouponDGet.onClick {
                        // Does the same as the type 2 button and adds all inner items to the cart
                        // together.
                        presenter.addAllToCart(this@ActiveDetailActivity, been.innerList)
                    }
                }

                else -> {
                    // An unknown type hides tvActiveType until the next showItem call.
                    tvActiveType.visibility = View.GONE
                }
            }
        }


        binding?.apply {
            // The inner list and its click handlers are set up only when innerList has items. Otherwise
            // the section is hidden.
            when (been.innerList.isEmpty()) {
                true -> {
                    tvShopCarTypeInner.visibility = View.GONE
                    rvShopCarListContentInner.visibility = View.GONE
                }

                false -> {
                    tvShopCarTypeInner.visibility = View.VISIBLE
                    rvShopCarListContentInner.visibility = View.VISIBLE

                    // The adapter is set again on every call, and setList replaces any rows from
                    // an earlier load.
                    rvShopCarListContentInner.adapter = innerCarAdapter
                    innerCarAdapter.setList(been.innerList)
                    innerCarAdapter.addChildClickViewIds(ViewIds.butGetActiveCoupon)
                    // The handler indexes been.innerList from this call, so positions must match
                    // the list just passed to setList.
                    innerCarAdapter.setOnItemChildClickListener { _, view, position ->
                        val list = been.innerList
                        when (view.id) {

                            ViewIds.butGetActiveCoupon -> {

                                // Items with cardBgType() of 2 ignore both the button and row taps.
                                if (list[position].cardBgType() == 2) return@setOnItemChildClickListener

                                // An activeType() value not listed below does nothing.
                                when (list[position].activeType()) {

                                    1 -> {
                                        // Type 1 adds only the tapped item to the cart.
                                        presenter.addToCart(this@ActiveDetailActivity,list[position])
                                    }

                                    2 -> {
                                        // A buyState() of 1 blocks buyNow here and in case 6.
                                        if (list[position].buyState() == 1) return@setOnItemChildClickListener
                                        presenter.buyNow(this@ActiveDetailActivity, list[position])
                                    }

                                    4 -> {
                                        // Types 4 and 5 open the same shop page, with
                                        // IsActiveGetShop set and the item's product id attached.
                                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                                            this@ActiveDetailActivity, BusinessDetailActivity::class.java,
                                            arrayOf<Pair<String, Any?>>(
                                                "ShopId" to list[position].shopId().toString(),
                                                "IsActiveGetShop" to true,
                                                "ActiveProductId" to list[position].productId()
                                            ))
                                    }

                                    5 -> {
                                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                                            this@ActiveDetailActivity, BusinessDetailActivity::class.java,
                                            arrayOf<Pair<String, Any?>>(
                                                "ShopId" to list[position].shopId().toString(),
                                                "IsActiveGetShop" to true,
                                                "ActiveProductId" to list[position].productId()
                                            ))
                                    }

                                    6 -> {
                                        if (list[position].buyState() == 1) return@setOnItemChildClickListener
                                        presenter.buyNow(this@ActiveDetailActivity, list[position])
                                    }


                                }

                            }
                        }
                    }

                    // A row tap opens the shop by its id alone, without the active-product extras
                    // used by types 4 and 5.
                    innerCarAdapter.setOnItemClickListener { _, _, position ->
                        val list = been.innerList
                        if (list[position].cardBgType() == 2) return@setOnItemClickListener
                        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(
                            this@ActiveDetailActivity, BusinessDetailActivity::class.java,
                            arrayOf<Pair<String, Any?>>("ShopId" to list[position].shopId().toString())
                        )
                    }

                }
            }

            // The outer list gets no click handlers, so its rows only display.
            when (been.outerList.isEmpty()) {
                true -> {
                    tvShopCarTypeOut.visibility = View.GONE
                    rvShopCarListContentOut.visibility = View.GONE

                }

                false -> {
                    tvShopCarTypeOut.visibility = View.VISIBLE
                    rvShopCarListContentOut.visibility = View.VISIBLE

                    rvShopCarListContentOut.adapter = outerCarAdapter
                    outerCarAdapter.setList(been.outerList)

                }
            }
        }
    }

    override fun createPresenter(): CartPresenter {
        return CartPresenter()
    }
}
