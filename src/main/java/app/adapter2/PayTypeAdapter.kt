/*
 * Lists payment methods, each with an icon fetched by Glide from item.icon, its name, and a check
 * image chosen by isSelected.
 */
package app.adapter2

import androidx.appcompat.widget.AppCompatImageView
import app.res3.DrawableIds
import app.res3.ViewIds
import app.res2.LayoutIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar2.PayType

class PayTypeAdapter :
    BaseQuickAdapter<PayType, BaseViewHolder>(LayoutIds.item_pay_type) {
    override fun convert(holder: BaseViewHolder, item: PayType) {
        val tvPayIcon = holder.getView<AppCompatImageView>(ViewIds.tvPayIcon)
        // Glide loads the image in the background, and on a recycled view it replaces any earlier
        // request for that image view.
        Glide.with(context).load(item.icon).into(tvPayIcon)
        holder.setText(ViewIds.tvPayTypeName, item.name)
        if (item.isSelected) {
            holder.setImageResource(ViewIds.ivChoice, DrawableIds.icon_order_send_time_choice)
        } else {
            holder.setImageResource(ViewIds.ivChoice, DrawableIds.icon_confirm_agreen_no_choice)
        }
    }
}
