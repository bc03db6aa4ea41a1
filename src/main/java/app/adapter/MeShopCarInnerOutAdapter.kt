/*
 * Binds one shopping-cart group: a title and a nested list of its products, driven by a child
 * MeShopCarAdapter. Taps on three child views are handled here: toggling a product's check, paying
 * for one product, and opening the box-fee explanation. Results leave through the LiveDataBus keys
 * ShopAllChoiceStatus and SettlementSingle, and through StoreCartCache plus an activity start. The
 * handlers change the product objects in place and redraw the child list from them.
 */
package app.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.intent.IntentUtils
import app.livedata.LiveDataBus
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.e_life.ui.activity.order.OrderBoxFeeExplainActivity
import com.welsavik.e_life.ui.adapter.MeShopCarAdapter
import shopcar.ShopGroup
import shopcar2.BoxFeeItem
import storage.ToastUtils
import store.cart.StoreCartCache
import java.math.BigDecimal

class MeShopCarInnerOutAdapter : BaseQuickAdapter<ShopGroup, BaseViewHolder>(LayoutIds.item_me_shop_car_inner_out) {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: ShopGroup) {
        holder.setText(ViewIds.tvShopCarTypeContent, item.title)

        val rvShopCarListContent = holder.getView<RecyclerView>(ViewIds.rvShopCarListContent)

        // A fresh child adapter is created on each bind, so its list and click handler always
        // belong to the group being bound.
        val childAdapter = MeShopCarAdapter()
        rvShopCarListContent.adapter = childAdapter
        childAdapter.setList(item.products)
        childAdapter.addChildClickViewIds(ViewIds.ivShopCarMainChoice, ViewIds.butGoPay,ViewIds.tvBoxFeeExplain)
        // list holds the same product objects given to the child adapter, so changes made here are
        // what the child rows show after a redraw.
        childAdapter.setOnItemChildClickListener { adapter, view, position ->
            val list = item.products
            when (view.id) {
                //子视图的点击事件
                ViewIds.ivShopCarMainChoice -> {
                    // Disabled products ignore taps. A product with businessStatus 0 shows a
                    // toast, and in both cases the check stays as it was.
                    if (list[position].isDisabled){
                        return@setOnItemChildClickListener
                    }
                    //判断商品营业状态 0未营业
                    if (list[position].businessStatus == 0){
                        ToastUtils.show(context,"当前店铺未营业")
                        return@setOnItemChildClickListener
                    }
                    // Toggles the tapped product, then the loop below recomputes derived state for
                    // every product in the group.
                    list[position].isChecked = !list[position].isChecked

                    var disabledAllChoice = false
                    // choiceState is reset to 0 for each product before the box-fee pass may raise
                    // it to 1.
                    list.forEach {
                        it.choiceState = 0
                        var isBoxFeeChecked = true
                        // Each box fee item copies its product's check into parentChecked.
                        // isBoxFeeChecked stays true only if every item with requiredFlag 1 is
                        // checked.
                        it.boxFeeItems.forEach{ boxFeeItem ->
                            boxFeeItem.parentChecked = it.isChecked
                            if (!boxFeeItem.isChecked && boxFeeItem.requiredFlag == 1){
                                //存在没有点选的 必选条件，禁止去结算
                                isBoxFeeChecked = false
                            }
                            // choiceState becomes 1 when chooseType is 1 and any checked item has
                            // chooseFlag 1.
                            if (it.chooseType == 1 && boxFeeItem.isChecked && boxFeeItem.chooseFlag == 1){
                                it.choiceState = 1
                            }
                            // A checked item with saleStatus 1 or 3 sets isAvailable to false.
                            // Nothing in this loop sets it back to true.
                            if (boxFeeItem.isChecked && (boxFeeItem.saleStatus == 1 || boxFeeItem.saleStatus == 3)){
                                it.isAvailable = false
                            }
                        }
                        // An unchecked product has its text fields emptied, its price and discount
                        // zeroed, and choiceState forced back to 0.
                        if (!it.isChecked){
                            it.productName = ""
                            it.specText = ""
                            it.materialText = ""
                            it.imageUrl = ""
                            it.subtitle = ""
                            it.remark = ""
                            it.unit = ""
                            it.price = 0.00
                            it.discount = 0.0
                            it.choiceState = 0
                        }
                        it.boxFeeEnabled = isBoxFeeChecked

                        // disabledAllChoice ends true if any enabled product is unchecked. For
                        // example, one product checked, one unchecked but disabled, and one
                        // unchecked and enabled gives true.
                        if (!it.isChecked && !it.isDisabled) {
                            //只要有一个商铺没选，就认为不是全选
                            disabledAllChoice = true
                        }
                    }
                    // The flag is posted on ShopAllChoiceStatus before the child list redraws from
                    // the changed products.
                    LiveDataBus.getBus<Any>("ShopAllChoiceStatus").postValue(disabledAllChoice)
                    childAdapter.notifyDataSetChanged()
                }
                ViewIds.butGoPay -> {
                    // This item shadows the outer group and refers to the tapped product.
                    val item = list[position]
                    var isBoxFeeChecked = false //是否有商铺被选中

                    var isMustBoxFeeChecked = true
                    var mustSize = 0 //判断必选属性选中数量，
                    item.boxFeeItems.forEach { boxFeeItem ->
                        if (!boxFeeItem.isChecked && boxFeeItem.requiredFlag == 1){
                            isMustBoxFeeChecked = false
                        }
                        if (boxFeeItem.isChecked){
                            isBoxFeeChecked = true
                        }
                        // mustSize takes selectedCount only when chooseType is 1 and the product
                        // has at least one box fee item; otherwise it stays 0.
                        if (item.chooseType  == 1){
                            //判断必选属性选中数量，
                            mustSize = list[position].selectedCount
                        }
                    }

                    // Computed as deliveryThreshold - totalPrice via BigDecimal of the string
                    // forms, to avoid binary rounding. E.g. 20.0 - 18.5 = 1.5 is still short; the
                    // threshold is met when the result is ≤ 0.
                    var moneyDifference = if (isBoxFeeChecked){
                        BigDecimal(item.deliveryThreshold.toString()).subtract(BigDecimal(item.totalPrice.toString())).toDouble()
                    }else{
                        0.00
                    }

                    // With no checked box fee item, or with an unchecked item where requiredFlag
                    // is 1, the tap returns silently.
                    if (!isBoxFeeChecked){
                        return@setOnItemChildClickListener
                    }else{
                        if (!isMustBoxFeeChecked){
                            return@setOnItemChildClickListener
                        }else{
                            // With chooseType 1 and a zero mustSize, checkout continues only if
                            // isMustChooseSelected is true; otherwise a toast stops it.
                            if (item.chooseType == 1 && mustSize == 0){
                                if (!item.isMustChooseSelected) {
                                    ToastUtils.show(context, "未点必选品")
                                    return@setOnItemChildClickListener
                                }
                            }

                            // A positive difference shows the toast about the delivery threshold.
                            // Zero or below posts shopId on SettlementSingle. For example, a
                            // threshold of 15 and a total of 18 give -3, so shopId is posted.
                            if (moneyDifference > 0||moneyDifference > 0||moneyDifference > 0){
                                ToastUtils.show(context, "所选店铺中包含未达到起送要求的商品")
                            }else{
                                LiveDataBus.getBus<Any>("SettlementSingle").postValue(item.shopId)
                            }
                        }
                    }
                }
                ViewIds.tvBoxFeeExplain -> {
                    // Pending commodities are cleared first, so only this tap's selection is
                    // stored.
                    StoreCartCache.clearPendingCommodities()
                    // Walks the products in order and stops at the first one with any checked box
                    // fee item. That product's checked items are stored under its shopId, and the
                    // explanation page opens for that shop with IsShopCarBoxFeeExplain true. If no
                    // product has a checked item, nothing opens.
                    item.products.forEach { shopProduct ->
                        val boxFeeList = mutableListOf<BoxFeeItem>()
                        shopProduct.boxFeeItems.forEach {boxFeeItem ->
                            if (boxFeeItem.isChecked){
                                boxFeeList.add(boxFeeItem)
                            }
                        }
                        if (boxFeeList.isNotEmpty()){
                            //存储已经选好的
                            StoreCartCache.putPendingCommodities(shopProduct.shopId,boxFeeList)
                            //去往盒费说明页面
                            IntentUtils.startActivityWithExtras(
                                context,
                                OrderBoxFeeExplainActivity::class.java,
                                Pair("IsShopCarBoxFeeExplain",true),
                                Pair("ShopId", shopProduct.shopId)
                                )
                            // This return ends the whole click handling, so later products are
                            // neither stored nor opened.
                            return@setOnItemChildClickListener
                        }
                    }

                }
            }
        }


    }
}
