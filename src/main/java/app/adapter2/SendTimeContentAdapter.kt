/*
 * Lists delivery time slots, each showing its formatted time, a fee line and a check mark when
 * selected. Only the first row may carry an extra label, and only when its isAsap flag is set.
 * Selection recolours both text views and toggles the check image.
 */
package app.adapter2

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ext.AppUtils
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar2.SendTimeItem
import app.helper.DateUtils

class SendTimeContentAdapter :
    BaseQuickAdapter<SendTimeItem, BaseViewHolder>(LayoutIds.item_order_send_time_content) {
    override fun convert(holder: BaseViewHolder, item: SendTimeItem) {
        // The label is hidden in every row except position 0 with isAsap true, so an isAsap item
        // at any other position shows no label.
        if (holder.position == 0) {
            if (item.isAsap) {
                holder.setGone(ViewIds.tvSendTimeKui, false)
                // This setText overload takes a resource id and resolves the string itself.
                holder.setText(ViewIds.tvSendTimeKui, StringRes.尽快送达)
            } else {
                holder.setGone(ViewIds.tvSendTimeKui, true)
            }
        } else {
            holder.setGone(ViewIds.tvSendTimeKui, true)
        }
        val ivChoice = holder.getView<AppCompatImageView>(ViewIds.ivChoice)
        // Both text views are recoloured even while the label is hidden, so the label already has
        // the right colour whenever it shows.
        if (item.isSelected) {
            ivChoice.visibility = View.VISIBLE
            holder.setTextColor(ViewIds.tvSendTimeKui, Color.parseColor("#3AB4AC"))
            holder.setTextColor(ViewIds.tvSendTime, Color.parseColor("#3AB4AC"))
        } else {
            ivChoice.visibility = View.GONE
            holder.setTextColor(ViewIds.tvSendTimeKui, Color.parseColor("#333333"))
            holder.setTextColor(ViewIds.tvSendTime, Color.parseColor("#333333"))
        }
        holder.setText(ViewIds.tvSendTime, DateUtils.DateFormatUtil.formatTime(item.time))
        // type 2 hides the fee as INVISIBLE, keeping its space; the fee text below is still set
        // for every row.
        if (item.type == 2) {
            holder.setVisible(ViewIds.tvSendTimeFee, false)
        } else {
            holder.setVisible(ViewIds.tvSendTimeFee, true)
        }
        // The fee reads as the label, a dollar sign and the raw value, e.g. fee 3.5 gives the
        // label followed by "$3.5".
        holder.setText(
            ViewIds.tvSendTimeFee,
            AppUtils.getContextString(context, StringRes.配送费) + "$" + item.fee
        )
    }
}
