/*
 * Shows the delivery-time type options and marks the selected one by text colour and row
 * background.
 */
package app.adapter2

import android.graphics.Color
import app.res3.ViewIds
import app.res2.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar2.SendTimeTypeItem

class SendTimeTypeAdapter :
    BaseQuickAdapter<SendTimeTypeItem, BaseViewHolder>(LayoutIds.item_order_send_time_type) {
    /**
     * Each branch sets both the text colour and the llOrderSendTimeType background, so a recycled
     * row never keeps the previous item's selection look.
     */
    override fun convert(holder: BaseViewHolder, item: SendTimeTypeItem) {
        holder.setText(ViewIds.tvOrderSendTimeType, item.text)
        if (item.isSelected) {
            holder.setTextColor(
                ViewIds.tvOrderSendTimeType,
                Color.parseColor("#3AB4AC")
            )
            holder.setBackgroundColor(
                ViewIds.llOrderSendTimeType,
                Color.parseColor("#ffffff")
            )
        } else {
            holder.setTextColor(
                ViewIds.tvOrderSendTimeType,
                Color.parseColor("#333333")
            )
            holder.setBackgroundColor(
                ViewIds.llOrderSendTimeType,
                Color.parseColor("#f7f7f7")
            )
        }
    }

}
