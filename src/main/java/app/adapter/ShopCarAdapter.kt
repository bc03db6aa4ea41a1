/*
 * Binds a BoxFeeItem to a shopping-cart row: its name, Glide-loaded image, member or sale price,
 * spec text, struck-through old price, quantity control and selection mark. A quantity change from
 * OrderNumAddAndReduceLayout first writes item.shopNum. A count of 0 then posts the item on the
 * "ShopCarAdapterDelShop" LiveDataBus channel. A nonzero count on an available item rescales its
 * salePrice and oldPrice to the new quantity and redraws every row, and if the item is also
 * checked, a ToggleState goes out on "ShopCarAdapterRefresh".
 */
package app.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.livedata.LiveDataBus
import app.model.evaluate.ToggleState
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout
import org.raphets.roundimageview.RoundImageView
import shopcar2.BoxFeeItem
import java.math.BigDecimal

class ShopCarAdapter :
    BaseQuickAdapter<BoxFeeItem, BaseViewHolder>(LayoutIds.item_shop_car_list) {

    override fun convert(holder: BaseViewHolder, item: BoxFeeItem) {
            holder.setText(ViewIds.tvShoppingCarName, item.goodsName)
            val ivRound: RoundImageView = holder.getView(ViewIds.ivShoppingCarLogo)
            Glide.with(context).load(item.imageUrl).into(ivRound)

            if (item.isMemberPrice) {
                holder.setText(ViewIds.tvShoppingCarPrice, "$" + item.memberPrice)
            } else {
                holder.setText(ViewIds.tvShoppingCarPrice, "$" + item.salePrice)
            }

            val tvShoppingCarMater : AppCompatTextView = holder.getView(ViewIds.tvShoppingCarMater)
            // When materialType is not 1, the text is materialCount plus whichever specs are
            // present. With count 2, the primary spec alone "L" gives "2/L", the secondary spec
            // alone "X" gives "2+X", both give "2/L+X" and neither gives "2".
            if (item.materialType==1){//不显示包几份
                tvShoppingCarMater.visibility = View.GONE
            }else{//显示多少包数
                tvShoppingCarMater.visibility = View.VISIBLE

                tvShoppingCarMater.text = "${item.materialCount}"
                if (!TextUtils.isEmpty(item.primarySpec)
                    &&TextUtils.isEmpty(item.secondarySpec)){
                    tvShoppingCarMater.text = "${item.materialCount}/${item.primarySpec}"
                }else if(!TextUtils.isEmpty(item.secondarySpec)
                    &&TextUtils.isEmpty(item.primarySpec)){
                    tvShoppingCarMater.text = "${item.materialCount}+${item.secondarySpec}"
                }else if(!TextUtils.isEmpty(item.secondarySpec)
                    &&!TextUtils.isEmpty(item.primarySpec)){
                    tvShoppingCarMater.text = "${item.materialCount}/${item.primarySpec}+${item.secondarySpec}"
                }
            }

            val tvShoppingCarOldPrice: AppCompatTextView = holder.getView(ViewIds.tvShoppingCarOldPrice)
            // The old price shows only when it is non-empty, differs from salePrice as a string
            // and is not a zero string. INVISIBLE keeps its layout space. Member items display
            // memberOldPrice even though oldPrice decided the visibility.
            if (!TextUtils.isEmpty(item.oldPrice)&& item.oldPrice!=item.salePrice && item.oldPrice!="0" && item.oldPrice!="0.0" && item.oldPrice!="0.00") {
                tvShoppingCarOldPrice.visibility = View.VISIBLE
                if (item.isMemberPrice) {
                    tvShoppingCarOldPrice.text = "$"+item.memberOldPrice
                } else {

                    tvShoppingCarOldPrice.text = "$"+item.oldPrice
                }
                // The strike-through flag is added to the existing paint flags.
                tvShoppingCarOldPrice.paint.flags = tvShoppingCarOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvShoppingCarOldPrice.visibility = View.INVISIBLE
            }
            val orderNumAdd: OrderNumAddAndReduceLayout =
                holder.getView(ViewIds.flShoppingCarCount)
            orderNumAdd.setShopCommodityModel(item)
            // The displayed count is capped at 99, and item.shopNum itself is left unchanged here.
            if(item.shopNum>=99){
                orderNumAdd.refreshNum(99, 2)
            }else{
                orderNumAdd.refreshNum(item.shopNum, 2)
            }

            orderNumAdd.setShopNumChangeCallback { index ->
                val oldNum = item.shopNum
                item.shopNum = index
                // A count of 0 only posts the delete event. No price is rescaled and no redraw is
                // triggered here.
                if(index == 0){
                    LiveDataBus.getBus<Any>("ShopCarAdapterDelShop").postValue(item)
                }else{
                    if(item.isAvailable){
                        // The state carries goodsId, the new count and the checked flag, and it is
                        // posted only for checked items.
                        var state = ToggleState()
                        state.onCountChanged(item.goodsId)
                        state.onIndexChanged(item.shopNum)
                        state.flag = item.isChecked
                        if(item.isChecked){
                            LiveDataBus.getBus<Any>("ShopCarAdapterRefresh").postValue(state)
                        }

                        // After the first edit salePrice holds a line total, so it is divided by
                        // the old count and then multiplied by the new one. From "5" going to 3,
                        // the base is 1 and the result is "15". From there going to 2, it is
                        // 15/3*2, giving "10". The BigDecimal constructor throws on non-numeric
                        // text, and divide without a MathContext throws ArithmeticException when
                        // the quotient does not terminate.
                        val baseNum = BigDecimal(if (item.priceEdited && oldNum > 0) oldNum else 1)
                        item.priceEdited = true
                        item.salePrice = BigDecimal(item.salePrice).divide(baseNum).multiply(BigDecimal(item.shopNum)).toString()
                        if (!TextUtils.isEmpty(item.oldPrice)) {
                            item.oldPrice = BigDecimal(item.oldPrice ).divide(baseNum).multiply(BigDecimal(item.shopNum)).toString()
                        }

                        // All rows are rebound so that the rewritten price strings are displayed.
                        this.notifyDataSetChanged()
                    }
                }

            }


        val ivNeedChoice = holder.getView<AppCompatImageView>(ViewIds.ivNeedChoice)
        // The check mark appears only for selectable items, with its drawable chosen by isChecked.
        if(item.isSelectable){
            ivNeedChoice.visibility = View.VISIBLE
            if(item.isChecked) {
                ivNeedChoice.setImageResource(DrawableIds.icon_shop_car_choice)
            }else {
                ivNeedChoice.setImageResource(DrawableIds.icon_shop_car_no_choice)
            }
        }else{
            ivNeedChoice.visibility = View.GONE
        }


    }
}
