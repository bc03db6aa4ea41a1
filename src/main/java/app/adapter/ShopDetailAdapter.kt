/*
 * Binds a BoxFeeItem to a product row in a shop detail list. The row shows the image, name, a
 * promotion label built from activeType, promoType and promoCount, a flag label, the current and
 * struck-through prices, a tag badge and a quantity control. Quantity changes here only write
 * item.shopNum: nothing is posted and no rows are redrawn.
 */
package app.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welsavik.libcommon.widget.OrderNumAddAndReduceLayout
import org.raphets.roundimageview.RoundImageView
import shopcar2.BoxFeeItem

class ShopDetailAdapter : BaseQuickAdapter<BoxFeeItem, BaseViewHolder>(LayoutIds.item_shop_detail) {
    override fun convert(holder: BaseViewHolder, item: BoxFeeItem) {

        val ivShopLogo = holder.getView<RoundImageView>(ViewIds.ivShopLogo)
        var path = item.imageUrl
        // For an empty path the pending Glide load is cleared and the image set to null, so a
        // recycled view does not keep another product's picture.
        if(!TextUtils.isEmpty(path)){
            Glide.with(context).load(path).into(ivShopLogo)
        }else{
            Glide.with(context).clear(ivShopLogo)
            ivShopLogo.setImageDrawable(null)
        }

        holder.setText(ViewIds.tvShopName,item.goodsName)

        val tvActiveStr = holder.getView<AppCompatTextView>(ViewIds.tvActiveStr)
        var activeStr = StringBuilder()

        // activeType 4 appends discountRate followed by "折", and 5 appends "特价". Any other type
        // leaves the label INVISIBLE.
        when(item.activeType){
            4->{
                activeStr.append(item.discountRate.toString() + "折")
            }
            5->{
                activeStr.append("特价")
            }
        }

        if(item.activeType==4||item.activeType==5){
            tvActiveStr.visibility = View.VISIBLE

            // The promo suffix is added only for types 4 and 5 with a non-null promoCount and a
            // promoType of 1 or 2. For example, type 5 with promoType 2 and count 3 gives "特价 |
            // 每3份优惠".
            if(item.promoCount!=null){
                when(item.promoType){
                    1 -> {
                        activeStr.append(" | ")
                        activeStr.append("第"+item.promoCount+"份优惠")
                    }
                    2-> {
                        activeStr.append(" | ")
                        activeStr.append("每"+item.promoCount+"份优惠")
                    }
                }
            }

            tvActiveStr.text = activeStr.toString()
        }else{
            tvActiveStr.visibility = View.INVISIBLE
        }

        val tvSignOrderNoSend = holder.getView<AppCompatTextView>(ViewIds.tvSignOrderNoSend)
        // Only a signNoSend of 1 hides this label, and any other value shows it.
        when(item.signNoSend){
            1->{
                tvSignOrderNoSend.visibility = View.GONE
            }
            else->{
                tvSignOrderNoSend.visibility = View.VISIBLE
            }
        }

        holder.setText(ViewIds.tvPrice,"$"+item.salePrice)
        val tvOldPrice = holder.getView<AppCompatTextView>(ViewIds.tvOldPrice)
        // The old price is hidden when it is empty or string-equal to salePrice. Unlike the cart
        // row, a "0" old price is still shown.
        if(TextUtils.isEmpty(item.oldPrice)||item.oldPrice==item.salePrice){
            tvOldPrice.visibility = View.INVISIBLE
        }else{
            tvOldPrice.visibility = View.VISIBLE
            holder.setText(ViewIds.tvOldPrice,"$"+item.oldPrice)
            tvOldPrice.paint.flags = tvOldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

        }


        val tvShopTypeBg = holder.getView<AppCompatTextView>(ViewIds.tvShopTypeBg)
        // Tags 1 and 2 set their own background and text, and every other tag hides the badge.
        when(item.shopTypeTag){
            1->{
                tvShopTypeBg.setBackgroundResource(DrawableIds.icon_business_detail_zp_bg)
                tvShopTypeBg.text = "招牌"
                tvShopTypeBg.visibility = View.VISIBLE
            }
            2->{
                tvShopTypeBg.setBackgroundResource(DrawableIds.icon_business_detail_xp_bg)
                tvShopTypeBg.text = "新品"
                tvShopTypeBg.visibility = View.VISIBLE
            }
            else->{
                tvShopTypeBg.visibility = View.GONE
            }
        }


        val orderNumAdd= holder.getView<OrderNumAddAndReduceLayout>(ViewIds.llOrderNumAdd)
        orderNumAdd.setShopCommodityModel(item)
        // The displayed count is capped at 99, and this call passes only the count.
        if(item.shopNum>=99){
            orderNumAdd.refreshNum(99)
        }else{
            orderNumAdd.refreshNum(item.shopNum)
        }

        // The callback only records the new quantity on the item.
        orderNumAdd.setShopNumChangeCallback {
            item.shopNum = it
        }
    }
}
