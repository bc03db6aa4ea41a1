/*
 * Binds membership package rows: unit price times count, sale price, and a validity period in
 * days, with labels taken from string resources. A trailing check icon on the sale price reflects
 * the selected flag.
 */
package app.adapter

import androidx.appcompat.widget.AppCompatTextView
import app.model.MemberBeen
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import app.ext.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberAdapter : BaseQuickAdapter<MemberBeen, BaseViewHolder>(LayoutIds.item_member) {

    override fun convert(holder: BaseViewHolder, item: MemberBeen) {
        // The text is "$" + price + "x" + count followed by the 张 resource, so price 10 and count
        // 3 give "$10x3" and then that label.
        holder.setText(ViewIds.tvSalePriceAndNum,"$"+item.price+"x"+item.count+ AppUtils.getContextString(context, StringResources.张))
        holder.setText(ViewIds.tvMemberSalePrice,"$"+item.salePrice)
        // Reads as the 有效期 resource, a full-width colon, validDays, then the 天 resource.
        holder.setText(ViewIds.tvMemberDay, AppUtils.getContextString(context, StringResources.有效期) + "：" +item.validDays+ AppUtils.getContextString(context, StringResources.天))
        val tvMemberSalePrice = holder.getView<AppCompatTextView>(ViewIds.tvMemberSalePrice)
        // The icon goes in the end slot of the relative compound drawables, so it follows the text
        // in either layout direction. Setting it in both branches keeps recycled rows correct.
        if (item.selected) {
            tvMemberSalePrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(DrawableIds.icon_shop_car_choice),
                null
            )
        } else {
            tvMemberSalePrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                context.getDrawable(DrawableIds.icon_shop_car_no_choice),
                null
            )
        }
    }

}
