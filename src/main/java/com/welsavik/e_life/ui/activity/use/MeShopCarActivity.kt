/*
 * Shows the user's shopping cart as groups of shops inside and outside the delivery range, with a
 * settle mode and a delete mode toggled from the nav bar. refresh() sends the stored or chosen
 * delivery place to MeShopCarPresenter, and the presenter answers through the CartView callbacks:
 * showProduct rebuilds the groups into shopList and the adapter, and showCartItems writes per-shop
 * figures and the summed totals. Selection changes go through updateAllChoiceIcon, which in settle
 * mode asks the presenter to re-check the cart against shopList. LiveDataBus events from the
 * address picker and the cart adapter feed deletes, re-checks, icon changes and single-shop
 * settlement into the same presenter calls.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import api.ParamKeys
import app.adapter.MeShopCarInnerOutAdapter
import app.ext.SpanUtils
import app.ext.getContextString
import app.ext.setDebouncedClick
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.model.CalculationBean
import app.model.evaluate.ToggleState
import app.order.MeShopCarPresenter
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.view.CartView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.welsavik.e_life.been.json.AddressListBeen
import com.welsavik.e_life.databinding.ActivityMeShopCarBinding
import java.math.BigDecimal
import shopcar.ShopCarData
import shopcar.ShopGroup
import shopcar2.BoxFeeItem
import storage.SpHelper

/**
 * Implements CartView so the presenter can push cart data, totals and resets back into this
 * screen.
 */
class MeShopCarActivity : BaseListMvpVBActivity<ActivityMeShopCarBinding, CartView, MeShopCarPresenter, ShopGroup, BaseViewHolder>(), CartView {
    /**
     * Set true only by selectAll, so the next select-all tap clears instead;
     * updateAllChoiceIcon(true) and clearSelection reset it.
     */
    var isAllChecked = false

    // 购物车管理状态：1=停留结算，2=删除
    private var editMode = 1
    /**
     * Replaced by a new list on every successful showProduct and handed to the presenter for
     * delete, settle and check calls.
     */
    var shopList = mutableListOf<ShopGroup>()
    /**
     * Sent as the first argument of updateLocation in refresh(); it stays empty until a stored or
     * picked address fills it.
     */
    var addressId = ""
    var areaId = ""
    override fun createPresenter(): MeShopCarPresenter {
        return MeShopCarPresenter()
    }

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun initView() {
        super.initView()
        binding?.let { shopCarBinding ->
            shopCarBinding.nav.setRightText(getContextString(StringResources.管理), Color.parseColor("#333333"))
            // clearSelection runs while editMode is still 1 on entry and after editMode is set
            // back to 1 on exit, so in both branches its updateAllChoiceIcon call triggers the
            // settle check on a cleared cart.
            shopCarBinding.nav.setINavRightOnClick {
                if (editMode == 1) {
                    clearSelection()
                    shopCarBinding.llShopCarDelete.visibility = View.VISIBLE
                    shopCarBinding.llPriceTotal.visibility = View.GONE
                    editMode = 2
                    shopCarBinding.nav.setRightText(getContextString(StringResources.取消), Color.parseColor("#333333"))
                } else {
                    shopCarBinding.llShopCarDelete.visibility = View.GONE
                    shopCarBinding.llPriceTotal.visibility = View.VISIBLE
                    editMode = 1
                    shopCarBinding.nav.setRightText(getContextString(StringResources.管理), Color.parseColor("#333333"))
                    clearSelection()
                }
            }
            // Both bars and the nav text stay hidden until showProduct finds cart data.
            shopCarBinding.llShopCarDelete.visibility = View.GONE
            shopCarBinding.llPriceTotal.visibility = View.GONE
            shopCarBinding.nav.setRightText("", Color.parseColor("#333333"))

            // The picker result comes back on the "AddressBeen" bus observed below, not through an
            // activity result.
            shopCarBinding.includedShopCarSendAddress.tvShopCarSendAddress.setDebouncedClick {
                IntentUtils.startActivityWithExtras(this, AddressActivity::class.java,
                    *arrayOf("IsChoiceOrderAddress" to true)
                )
            }
            // All four select-all controls share selectAll; which stock rule applies depends on
            // editMode at tap time.
            shopCarBinding.ivAllChoiceShop.setDebouncedClick {
                selectAll()
            }
            shopCarBinding.tvAllChoiceShop.setDebouncedClick {
                selectAll()
            }
            shopCarBinding.ivAllChoiceShopDelete.setDebouncedClick {
                selectAll()
            }
            shopCarBinding.tvAllChoiceShopDelete.setDebouncedClick {
                selectAll()
            }
            // The whole group list is passed, so the presenter sees checked and unchecked items
            // alike.
            shopCarBinding.tvShopCarDelete.setDebouncedClick {
                presenter.confirmDeleteGoods(this, shopList)
            }
            shopCarBinding.tvButSettlement.setDebouncedClick {
                presenter.settleOrder(this, shopList)
            }
            // The stored place is applied only when a stored user name is non-empty; otherwise
            // addressId and areaId stay empty.
            if (!TextUtils.isEmpty(SpHelper.mmkv.decodeString("addressUserName", ""))) {
                val addressDetail = SpHelper.mmkv.decodeString("addressDetail", "")
                addressId = SpHelper.mmkv.decodeString(ParamKeys.latitudeKey) ?: ""
                areaId = SpHelper.mmkv.decodeString(ParamKeys.longitudeKey) ?: ""
                shopCarBinding.includedShopCarSendAddress.tvShopCarSendAddress.text =
                    "送至：${addressDetail}"
            }
        }
        setLoadingState(LayoutIds.layout_empty_no_data_no_but)
        // A chosen address replaces the stored place (district holds the latitude, detailAddress
        // the longitude) and the label, then ends any pending refresh.
        LiveDataBus.getBus<AddressListBeen>("AddressBeen").observe(this) { value ->
            addressId = value.district
            areaId = value.detailAddress
            binding!!.includedShopCarSendAddress.tvShopCarSendAddress.text =
                "送至：${value.province}"
            finishRefresh()
        }
        // A true value means the "no choice" icon is shown, which also resets isAllChecked.
        LiveDataBus.getBus<Boolean>("ShopAllChoiceStatus").observe(this) { value ->
            updateAllChoiceIcon(value)
        }
        // Settles a single entry: the bus value is passed together with the true flag, unlike the
        // settle button, which passes only the list.
        LiveDataBus.getBus<Int>("SettlementSingle").observe(this) { value ->
            presenter.settleOrder(this, shopList, true, value)
        }
        observeRefresh()
        observeDelShop()
        setLoadMoreEnabled(false)
        // This listener has an empty body, so child clicks on the adapter do nothing here.
        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
        }
    }

    /**
     * Deletes one entry by its id string as soon as the adapter posts it, independent of any
     * checked state.
     */
    private fun observeDelShop() {
        LiveDataBus.getBus<BoxFeeItem>("ShopCarAdapterDelShop").observe(this) { value ->
            value?.let {
                presenter.deleteShopCar(this, it.id.toString())
            }
        }
    }

    /**
     * Only a true flag triggers a re-check; a false or null value is ignored.
     */
    private fun observeRefresh() {
        LiveDataBus.getBus<ToggleState>("ShopCarAdapterRefresh").observe(this) { value ->
            value?.let {
                if (it.flag) {
                    presenter.checkBeforeSettle(this, shopList)
                }
            }
        }
    }

    private fun clearSelection() {
        // Only groups of type 1 are touched, because selectAll never checks items in type 2
        // groups.
        if (adapter == null) return
        (adapter?.data as MutableList<ShopGroup>).forEach { groupBean ->
            groupBean.shops.forEach { cartItem ->
                if (groupBean.type == 1) {
                    cartItem.checked = false
                    cartItem.boxFeeItems.forEach { box ->
                        box.checked = false
                    }
                    // Computed texts and amounts are blanked so no stale per-shop figures remain
                    // after deselecting.
                    cartItem.priceText = ""
                    cartItem.feeText = ""
                    cartItem.discountText = ""
                    cartItem.couponText = ""
                    cartItem.shippingText = ""
                    cartItem.subtotalText = ""
                    cartItem.totalText = ""
                    cartItem.amount = 0.0
                    cartItem.fee = 0.0
                }
            }
        }
        isAllChecked = false
        updateAllChoiceIcon(true)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Acts as a toggle: when everything is already checked it delegates to clearSelection and
     * returns.
     */
    private fun selectAll() {
        if (adapter == null) return
        if (isAllChecked) {
            clearSelection()
            return
        }
        (adapter?.data as MutableList<ShopGroup>).forEach { group ->
            group.shops.forEach { product ->
                if (editMode == 1 && product.stock == 0) return@forEach
                if (group.type != 1) return@forEach
                product.checked = true
                // checkedCount ends as 1 when at least one box is both selectable and has status
                // 1, else 0; for example, boxes with statuses 0 and 1 where the second is
                // selectable give 1.
                product.checkedCount = 0
                product.boxFeeItems.forEach { box ->
                    box.checked = true
                    if (box.isSelectable && box.status == 1) {
                        product.checkedCount = 1
                    }
                }
            }
        }
        isAllChecked = true
        // Passing false shows the chosen icon and, in settle mode, triggers the settle check.
        updateAllChoiceIcon(false)
        adapter?.notifyDataSetChanged()
    }

    /**
     * A true value sets the "no choice" icon and clears isAllChecked, while false only swaps the
     * icon. isValidProduct false suppresses the presenter check.
     */
    private fun updateAllChoiceIcon(isNoChice: Boolean, isValidProduct: Boolean = true) {
        if (isNoChice) {
            isAllChecked = false
            binding!!.ivAllChoiceShop.setImageResource(DrawableIds.icon_shop_car_no_choice)
            binding!!.ivAllChoiceShopDelete.setImageResource(DrawableIds.icon_shop_car_no_choice)
        } else {
            binding!!.ivAllChoiceShop.setImageResource(DrawableIds.icon_shop_car_choice)
            binding!!.ivAllChoiceShopDelete.setImageResource(DrawableIds.icon_shop_car_choice)
        }
        // 选中状态变更后自动检查结算按钮
        if (isValidProduct && editMode == 1) {
            presenter.checkBeforeSettle(this, shopList)
        }
    }

    /**
     * Resets both labels to zero. The styled span starts at a fixed index (3 and 4) of the
     * combined text whatever the label's length.
     */
    override fun clearItems() {
        binding?.let { shopCarBinding ->
            val totalPrice = "${getContextString(StringResources.合计)} \$0.00"
            val feePrice = "${getContextString(StringResources.已优惠)} \$0.00"
            shopCarBinding.tvTotalPrice.text = SpanUtils.setStyleAndColor(totalPrice, IntRange(3, totalPrice.length), 1,
                Color.parseColor("#FDAB5F")
            )
            shopCarBinding.tvFeePrice.text = SpanUtils.setStyleAndColor(feePrice, IntRange(4, feePrice.length), 1, Color.parseColor("#ffffff")
            )
        }
    }

    override fun showProduct(shopCarData: ShopCarData?) {
        // A null result hides the bars but leaves the adapter's current data in place.
        if (shopCarData == null) {
            binding?.let { shopCarBinding ->
                shopCarBinding.llShopCarDelete.visibility = View.GONE
                shopCarBinding.llPriceTotal.visibility = View.GONE
                shopCarBinding.nav.setRightText("", Color.parseColor("#333333"))
            }
            return
        }
        // An empty cart hides the bars and clears the list through setData with an empty list.
        if (shopCarData.inRangeShops.isEmpty() && shopCarData.outOfRangeShops.isEmpty()) {
            binding?.let { shopCarBinding ->
                shopCarBinding.llShopCarDelete.visibility = View.GONE
                shopCarBinding.llPriceTotal.visibility = View.GONE
                shopCarBinding.nav.setRightText("", Color.parseColor("#333333"))
            }
            setData(arrayListOf())
            return
        }
        // Resets the icon and isAllChecked without asking for a check, since nothing is selected
        // on a fresh load.
        updateAllChoiceIcon(true, false)
        binding?.let { shopCarBinding ->
            shopCarBinding.llShopCarDelete.visibility = View.GONE
            shopCarBinding.llPriceTotal.visibility = View.VISIBLE
            // A reload always drops back to settle mode with zeroed totals.
            editMode = 1
            shopCarBinding.nav.setRightText(getContextString(StringResources.管理), Color.parseColor("#333333"))
            val totalPrice = "${getContextString(StringResources.合计)} \$0.00"
            val feePrice = "${getContextString(StringResources.已优惠)} \$0.00"
            shopCarBinding.tvTotalPrice.text = SpanUtils.setStyleAndColor(totalPrice, IntRange(3, totalPrice.length), 1,
                Color.parseColor("#FDAB5F")
            )
            shopCarBinding.tvFeePrice.text = SpanUtils.setStyleAndColor(feePrice, IntRange(4, feePrice.length), 1, Color.parseColor("#ffffff")
            )
        }
        var groups = mutableListOf<ShopGroup>()
        // shopList is assigned the same list object before it is filled, so the groups added below
        // are visible through it.
        shopList = groups
        if (shopCarData.inRangeShops.isNotEmpty()) {
            val groupBean = ShopGroup()
            groupBean.name = getContextString(StringResources.配送范围内)
            // Type 1 marks the only group that selection, clearing and showCartItems act on.
            groupBean.type = 1
            groupBean.shops = shopCarData.inRangeShops
            groupBean.shops.forEach { cartItem ->
                cartItem.boxFeeItems.forEach { box ->
                    box.inRange = true
                    box.outOfRange = false
                    box.enabled = true
                    box.selectable = true
                    // Line totals use BigDecimal: price 2.5 and shopNum 3 give "7.5".
                    box.totalPriceText =
                        BigDecimal(box.price).multiply(BigDecimal(box.shopNum)).toString()
                    box.feeTotalText =
                        BigDecimal(box.feePrice).multiply(BigDecimal(box.shopNum)).toString()
                }
            }
            groups.add(groupBean)
        }
        if (shopCarData.outOfRangeShops.isNotEmpty()) {
            val groupBean = ShopGroup()
            groupBean.name = getContextString(StringResources.超过配送范围)
            // Items in type 2 groups are flagged invalid, and their boxes are marked out of range;
            // unlike type 1, selectable is not set here.
            groupBean.type = 2
            groupBean.shops = shopCarData.outOfRangeShops
            groupBean.showTip = true
            groupBean.shops.forEach { cartItem ->
                cartItem.showInvalid = true
                cartItem.boxFeeItems.forEach { box ->
                    box.inRange = false
                    box.outOfRange = true
                    box.enabled = true
                    box.totalPriceText =
                        BigDecimal(box.price).multiply(BigDecimal(box.shopNum)).toString()
                    box.feeTotalText =
                        BigDecimal(box.feePrice).multiply(BigDecimal(box.shopNum)).toString()
                }
            }
            groups.add(groupBean)
        }
        setData(groups)
    }

    override fun refresh() {
        // A reload is requested through the presenter's location update with the current place
        // values.
        presenter.updateLocation(this, addressId, areaId)
    }

    override fun createAdapter(): BaseQuickAdapter<ShopGroup, BaseViewHolder> {
        return MeShopCarInnerOutAdapter()
    }

    override fun showCartItems(beenCalculationList: List<CalculationBean>) {
        var totalPrice = "0.00"
        var feePrice = "0.00"
        // Every calculation is matched by shopId against items in type 1 groups. Each match copies
        // the figures and adds to the running sums; items without a match keep their previous
        // figures.
        beenCalculationList.forEach { calc ->
            shopList.forEach {
                if (it.type == 1) {
                    it.shops.forEach { product ->
                        if (calc.shopId == product.shopId) {
                            product.amount = calc.amount
                            product.fee = calc.fee
                            product.priceText = calc.priceText
                            product.feeText = calc.feeText
                            product.discountText = calc.discountText
                            product.couponText = calc.couponText
                            product.shippingText = calc.shippingText
                            product.totalText = calc.totalText
                            // Adding through BigDecimal built from the printed double avoids
                            // binary drift: amounts 12.5 and 3.25 sum to "15.75".
                            totalPrice = BigDecimal(product.amount.toString()).add(BigDecimal(totalPrice)).toString()
                            feePrice = BigDecimal(product.fee.toString()).add(BigDecimal(feePrice)).toString()
                        }
                    }
                }
            }
        }
        binding?.let { shopCarBinding ->
            shopCarBinding.tvTotalPrice.text = SpanUtils.setStyleAndColor("${getContextString(StringResources.合计)} ${totalPrice}", IntRange(3, "${getContextString(StringResources.合计)} ${totalPrice}".length), 1, Color.parseColor("#FDAB5F"))
            shopCarBinding.tvFeePrice.text = SpanUtils.setStyleAndColor("${getContextString(StringResources.已优惠)} ${feePrice}", IntRange(4, "${getContextString(StringResources.已优惠)} ${feePrice}".length), 1, Color.parseColor("#ffffff"))
        }
        // The adapter is redrawn so the copied per-shop texts appear.
        adapter?.notifyDataSetChanged()
    }

    override fun loadMore() {
    }

    override fun onResume() {
        super.onResume()
        // Ends any refresh indicator still running, such as one left after returning from the
        // address picker.
        finishRefresh()
    }

    override fun handleIntent(intent: Intent) {}
}
