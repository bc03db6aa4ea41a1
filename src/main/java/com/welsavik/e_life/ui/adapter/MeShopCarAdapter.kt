/*
 * Renders one shopping-cart group per shop: the shop header and choice icon, a nested list of
 * products, the price block with the start-price gap and checkout button, and rows for gifts, box
 * fee, delivery fee and reductions. Tapping a product's choice icon flips its isChecked. It then
 * recomputes flags on this group and on every group in data, posts on "ShopAllChoiceStatus"
 * whether any product in the whole cart is unchecked, and rebinds all groups. Totals and fee texts
 * come in on ShopProduct. This adapter only clears them when a group has nothing checked.
 */
package com.welsavik.e_life.ui.adapter

import app.adapter.ShopCarAdapter
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.ui.activity.shop.BusinessDetailActivity
import ext.formatPrice
import ext.setDebouncedClick
import java.math.BigDecimal
import app.livedata.LiveDataBus
import navigation.startActivityWithExtras
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import shopcar.ShopProduct
import storage.ToastUtils

class MeShopCarAdapter : BaseQuickAdapter<ShopProduct, BaseViewHolder>(LayoutIds.item_me_shop_car) {
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: ShopProduct) {
        val shopCarDetailList = holder.getView<LinearLayoutCompat>(ViewIds.shopCarDetailList)
        val tvShopCarWorkStatus = holder.getView<AppCompatTextView>(ViewIds.tvShopCarWorkStatus)
        // When businessStatus is 0 the product list and the status label are both shown, whatever
        // showProducts holds.
        if (item.showProducts || item.businessStatus == 0) {
            shopCarDetailList.visibility = View.VISIBLE
        } else {
            shopCarDetailList.visibility = View.GONE
        }
        if (item.businessStatus == 0) {
            tvShopCarWorkStatus.visibility = View.VISIBLE
        } else {
            tvShopCarWorkStatus.visibility = View.GONE
        }
        //设置店铺的名字
        holder.setText(ViewIds.tvStoreName, item.shopName)
        val tvStoreName = holder.getView<AppCompatTextView>(ViewIds.tvStoreName)
        val ivShopCarMainChoice = holder.getView<AppCompatImageView>(ViewIds.ivShopCarMainChoice)
        tvStoreName.setDebouncedClick {
            context.startActivityWithExtras(
                BusinessDetailActivity::class.java,
                "ShopId" to item.shopId.toString()
            )
        }
        if (item.isShopChosen) {
            ivShopCarMainChoice.setImageResource(DrawableIds.icon_shop_car_choice)
        } else {
            ivShopCarMainChoice.setImageResource(DrawableIds.icon_shop_car_no_choice)
        }
        // This is the same list object as item.products, so toggling isChecked in the listener
        // changes the bound model itself.
        var productList = item.products
        //购物车商品的适配器
        val productRecyclerView = holder.getView<RecyclerView>(ViewIds.rvMeShopCar)
        // A fresh product adapter is built on every bind, and its listeners capture this bind's
        // item and productList.
        val productAdapter = ShopCarAdapter()
        productRecyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        productRecyclerView.adapter = productAdapter
        val butGoPay = holder.getView<AppCompatButton>(ViewIds.butGoPay)
        // The layout's own button text is kept on first bind and restored on every bind.
        if (butGoPay.tag == null) {
            butGoPay.tag = butGoPay.text
        }
        // Without this restore, a recycled holder would keep "单点不送" or "去结算" from the shop it
        // showed before.
        butGoPay.text = butGoPay.tag as CharSequence
        productAdapter.addChildClickViewIds(ViewIds.ivNeedChoice)
        productAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == ViewIds.ivNeedChoice) {
                // Taps on sold-out products are ignored. Taps in a shop whose businessStatus is 0
                // only show a toast, and the check state is left unchanged.
                if (productList[position].isSoldOut) {
                    return@setOnItemChildClickListener
                }
                if (item.businessStatus == 0) {
                    ToastUtils.show(context, "当前店铺未营业")
                    return@setOnItemChildClickListener
                }
                //点击选中对应的商品
                productList[position].isChecked = !productList[position].isChecked
                adapter.notifyDataSetChanged()
                //判断全选商品的状态
                var isAllChoice = false
                var isChoice = false
                var allChoice = true
                productList.forEach {
                    if (!it.isChecked) {
                        isAllChoice = true
                    }
                    if (it.isChecked) {
                        if (it.requiredFlag == 1) {
                            allChoice = false
                        }
                        isChoice = true
                    }
                }
                item.allChosen = allChoice
                // This group's pickStatus is reset first. The loop below then sets pickStatus to 1
                // on every group, this one included, that has a checked product with limitFlag 1.
                // Other groups are never reset to 0 here.
                item.pickStatus = 0
                //判断每个属于单的选中状态
                var isShowNoChoice = false
                var isCanCheckout = true//是否可跳转至结算
                // isShowNoChoice and isCanCheckout are computed across all groups. One checked
                // product with deliverType 1 or 3 anywhere in the cart makes isCanCheckout false,
                // but only this group's canCheckout receives it.
                data.forEach {
                    it.products.forEach { pro ->
                        if (!pro.isChecked) {
                            isShowNoChoice = true
                        }
                        if (pro.isChecked && pro.limitFlag == 1) {
                            it.pickStatus = 1
                        }

                        if (pro.isChecked && (pro.deliverType == 1 || pro.deliverType == 3)) {
                            isCanCheckout = false
                        }
                    }
                }
                //取消选中状态后，将价格等参数重置
                if (!isChoice) {
                    item.priceText = ""
                    item.discountPriceText = ""
                    item.deliverFeeText = ""
                    item.boxFeeText = ""
                    item.sendFeeText = ""
                    item.totalPriceText = ""
                    item.giveText = ""
                    item.discountPrice = 0.0
                    item.totalPrice = 0.0
                    item.pickStatus = 0
                }
                item.canCheckout = isCanCheckout
                //通知现在的选中状态
                LiveDataBus.getBus<Boolean>("ShopAllChoiceStatus")
                    .postValue(isShowNoChoice)

                // allSelected is true only when every product in the group is checked; an empty
                // product list also yields true. notifyDataSetChanged rebinds every group, not
                // just this one.
                if (isAllChoice) {
                    item.allSelected = false
                    notifyDataSetChanged()
                } else {
                    item.allSelected = true
                    notifyDataSetChanged()
                }
            }
        }
        productAdapter.setOnItemClickListener { _, _, _ ->
            context.startActivityWithExtras(
                BusinessDetailActivity::class.java,
                "ShopId" to item.shopId.toString()
            )
        }
        productAdapter.setList(productList)
        //价格控件
        val llShpCarItemPrice = holder.getView<LinearLayoutCompat>(ViewIds.llShpCarItemPrice)
        val tvDiscountPrice = holder.getView<AppCompatTextView>(ViewIds.tvDiscountPrice)
        val tvTotalPrice = holder.getView<AppCompatTextView>(ViewIds.tvTotalPrice)
        val tvDiscountPriceTip = holder.getView<AppCompatTextView>(ViewIds.tvDiscountPriceTip)

        // The price block is shown only when totalPrice or discountPrice is nonzero.
        if (item.totalPrice == 0.0 && item.discountPrice == 0.0) {
            llShpCarItemPrice.visibility = View.GONE
            holder.setGone(ViewIds.llSendFeePriceDifference, true)
        } else {
            llShpCarItemPrice.visibility = View.VISIBLE
            tvTotalPrice.text = "$" + formatPrice(item.totalPrice.toString())
            if (item.discountPrice == 0.0 || item.discountPrice == 0.0) {
                tvDiscountPriceTip.visibility = View.GONE
                tvDiscountPrice.visibility = View.GONE
            } else {
                tvDiscountPriceTip.visibility = View.VISIBLE
                tvDiscountPrice.visibility = View.VISIBLE
                tvDiscountPrice.text = "$" + formatPrice(item.discountPrice.toString())
            }
            var isReachStartPrice: Boolean
            val itemTotalPrice = item.totalPrice
            val startPrice = item.sendingFee
            // When sendingFee is 20.0 and totalPrice is 15.5,
            // BigDecimal("20.0").subtract(BigDecimal("15.5")) gives "4.5", shown as "还差4.5元起送".
            // Going through the decimal strings avoids binary-double remainders in the text.
            if (itemTotalPrice >= startPrice) {
                holder.setGone(ViewIds.llSendFeePriceDifference, true)
                isReachStartPrice = true
            } else {
                holder.setGone(ViewIds.llSendFeePriceDifference, false)
                val minus = BigDecimal(item.sendingFee.toString())
                    .subtract(BigDecimal(item.totalPrice.toString()))
                val priceDifference = minus.toString()
                holder.setText(ViewIds.tvSendFeePriceDifference, "还差" + priceDifference + "元起送")
                isReachStartPrice = false
            }
            // This prompt replaces the start-price gap text and shows the row even when the start
            // price has been reached.
            if (item.requiredType == 1 && item.requiredChosen == 0
                && !item.noRequiredItem
            ) {//有必点品,且必点品没有点
                holder.setGone(ViewIds.llSendFeePriceDifference, false)
                holder.setText(ViewIds.tvSendFeePriceDifference, "未点必选品")
            }
            var isSingleInSend = true
            if (item.singlePointNoDelivery) {
                // Under the rules below, a group with noRequiredItem set still ends up showing
                // "去结算" in place of this text.
                butGoPay.text = "单点不送"
                isSingleInSend = false
            }

            // The button turns active with "去结算" in two cases: the start price is reached,
            // single-item delivery is allowed and the required item is chosen, or noRequiredItem
            // is set, whatever the price. Otherwise only the grey background is set and the text
            // keeps the layout's default unless single-item delivery is off.
            if (isReachStartPrice && isSingleInSend && item.requiredType == 1
                && item.requiredChosen == 1
            ) {//达到配送费 & 必点品必选
                butGoPay.text = "去结算"
                butGoPay.setBackgroundResource(DrawableIds.shape_bg_6ad9af_25_gradient)
            } else if (item.noRequiredItem) {
                butGoPay.text = "去结算"
                butGoPay.setBackgroundResource(DrawableIds.shape_bg_6ad9af_25_gradient)
            } else {
                butGoPay.setBackgroundResource(DrawableIds.shape_bg_999999_25)
            }
        }

        //赠品的文字
        val builder = StringBuilder()
        // Each gift is added as "name x count" followed by "、". Two gifts give "A x 1、B x 2、", and
        // the trailing separator is cut off at display time.
        item.gifts.forEach {
            builder.append(it.name + " x " + it.count)
            builder.append("、")
        }
        //赠品和包装费
        val llShopCarGive = holder.getView<LinearLayoutCompat>(ViewIds.llShopCarGive)
        val llBoxFee = holder.getView<LinearLayoutCompat>(ViewIds.llBoxFee)
        val give = builder.toString()
        if (TextUtils.isEmpty(give)) {
            // INVISIBLE rather than GONE keeps the gift row's space in the layout.
            llShopCarGive.visibility = View.INVISIBLE
        } else {
            llShopCarGive.visibility = View.VISIBLE
            holder.setText(ViewIds.tvShopCarGive, give.substring(0, give.length - 1))
        }
        //包装费用的显示
        if (TextUtils.isEmpty(item.boxFee) || item.boxFee == "0.00" || item.boxFee == "0.0") {
            llBoxFee.visibility = View.GONE
        } else {
            llBoxFee.visibility = View.VISIBLE
            holder.setText(ViewIds.tvBoxFee, "$" + item.boxFee)
        }
        //配送费用的显示
        val llDeliverFee = holder.getView<LinearLayoutCompat>(ViewIds.llDeliverFee)
        // The delivery-fee row is hidden for an empty value, "0", "0.0" or "0.00".
        if (TextUtils.isEmpty(item.deliverFee) || item.deliverFee == "0"
            || item.deliverFee == "0.0" || item.deliverFee == "0.00"
        ) {
            llDeliverFee.visibility = View.GONE
        } else {
            llDeliverFee.visibility = View.VISIBLE
            holder.setText(ViewIds.tvDeliverFee, "$" + item.deliverFee)
        }
        //门店新客立减
        if (TextUtils.isEmpty(item.newCustomerReduce)
            || item.newCustomerReduce == "0" || item.newCustomerReduce == "0.0"
            || item.newCustomerReduce == "0.00"
        ) {
            holder.setGone(ViewIds.llOrderNewCustomersInStore, true)
        } else {
            holder.setGone(ViewIds.llOrderNewCustomersInStore, false)
            // Reductions are shown with a "-$" prefix, so "3.00" reads "-$3.00".
            holder.setText(ViewIds.tvOrderNewCustomersInStoreMoney, "-$" + item.newCustomerReduce)
        }

        //配送费减免
        if (TextUtils.isEmpty(item.deliverFeeReduce)
            || item.deliverFeeReduce == "0" || item.deliverFeeReduce == "0.0"
            || item.deliverFeeReduce == "0.00"
        ) {
            holder.setGone(ViewIds.llDeliverFeeReduce, true)
        } else {
            holder.setGone(ViewIds.llDeliverFeeReduce, false)
            holder.setText(ViewIds.tvDeliverFeeReduceMoney, "-$" + item.deliverFeeReduce)
        }
        //店内减免
        if ((TextUtils.isEmpty(item.newCustomerReduce)
                    || item.newCustomerReduce == "0" || item.newCustomerReduce == "0.0"
                    || item.newCustomerReduce == "0.00")
            && (TextUtils.isEmpty(item.deliverFeeReduce)
                    || item.deliverFeeReduce == "0" || item.deliverFeeReduce == "0.0"
                    || item.deliverFeeReduce == "0.00")
        ) {
            holder.setGone(ViewIds.tvStoreReduced, true)
        } else {
            holder.setGone(ViewIds.tvStoreReduced, false)
        }
    }
}
