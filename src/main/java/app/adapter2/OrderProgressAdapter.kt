/*
 * Draws an order's status timeline, one row per progress entry with a message, its time, a dot and
 * a connecting line. status selects the message and decides whether the tip text and the reminder
 * button appear. Both of those views are hidden at the start of every bind, so only the branches
 * that need them show them again. Row position picks the dot style and whether the line is shown.
 */
package app.adapter2

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import app.ext.AppUtils
import app.res2.DrawableIds
import app.res3.ViewIds
import app.res2.LayoutIds
import app.res3.StringResources as StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar2.OrderProgressItem

class OrderProgressAdapter :
    BaseQuickAdapter<OrderProgressItem, BaseViewHolder>(LayoutIds.item_order_progress) {
    override fun convert(holder: BaseViewHolder, item: OrderProgressItem) {
        holder.setGone(ViewIds.tvReminderBut, true)
        holder.setGone(ViewIds.tvOrderProgressTip, true)
        when (item.status) {
            1 -> {
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.已支付等待商家接单)
                )
            }
            2 -> {
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.商家已接单)
                )
            }
            3 -> {
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.已出餐)
                )
            }
            4 -> {
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.派送中)
                )
            }
            // The tip is shown here, with timeConsuming inserted into the resource string.
            5 -> {
                holder.setGone(ViewIds.tvOrderProgressTip, false)
                val format = context.resources.getString(
                    StringRes.感谢您使用本次服务共用时分钟,
                    item.timeConsuming
                )
                holder.setText(ViewIds.tvOrderProgressTip, format)
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.已送达)
                )
            }
            6 -> {
                holder.setText(ViewIds.tvOrderProgressContent, "用户已收餐")
            }
            7 -> {
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.已取消)
                )
            }
            // The tip always appears with rejectReason; rejectRemark is appended in parentheses
            // only when it is non-empty.
            8 -> {
                holder.setText(ViewIds.tvOrderProgressContent, "商家已拒单")
                holder.setGone(ViewIds.tvOrderProgressTip, false)
                if (!TextUtils.isEmpty(item.rejectRemark)) {
                    holder.setText(
                        ViewIds.tvOrderProgressTip,
                        "拒单原因: ${item.rejectReason}  (附加说明: ${item.rejectRemark})"
                    )
                } else {
                    holder.setText(
                        ViewIds.tvOrderProgressTip, "拒单原因: ${item.rejectReason}"
                    )
                }
            }
            -1 -> {
                // -1 is the only status that can reveal the reminder button, and only when
                // canRemind is true.
                if (!item.canRemind) {
                    holder.setGone(ViewIds.tvReminderBut, true)
                } else {
                    holder.setGone(ViewIds.tvReminderBut, false)
                }
                holder.setText(
                    ViewIds.tvOrderProgressContent,
                    AppUtils.getContextString(context, StringRes.待出餐)
                )
            }
        }
        // time is shown as given, with no formatting.
        holder.setText(ViewIds.tvOrderProgressTime, item.time)
        val flOrderProgressDot: FrameLayout = holder.getView(ViewIds.flOrderProgressDot)
        val flLinkLine: FrameLayout = holder.getView(ViewIds.flOrderProgressLine)
        // The first row gets its own dot and always shows its line, even when it is the only row.
        if (holder.position == 0) {
            flOrderProgressDot.setBackgroundResource(DrawableIds.shape_round_fdab5f)
            flLinkLine.visibility = View.VISIBLE
            flLinkLine.setBackgroundColor(Color.parseColor("#d8d8d8"))
        } else {
            // Every later row uses the plain dot; the line colour is the same in both branches.
            flOrderProgressDot.setBackgroundResource(DrawableIds.shape_round_d8d8d8)
            flLinkLine.setBackgroundColor(Color.parseColor("#d8d8d8"))
            // The last entry has no connecting line below it
            if (holder.position == data.size - 1) {
                // INVISIBLE rather than GONE keeps the space the line takes in the layout.
                flLinkLine.visibility = View.INVISIBLE
            } else {
                flLinkLine.visibility = View.VISIBLE
            }
        }
    }
}
