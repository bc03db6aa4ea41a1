/*
 * Draws a vertical refund progress timeline, one row per RefundItem with name and formatted time.
 * A row's position in the data decides its marker drawable and which connector lines appear. The
 * first row may also show contact and phone views. Because styling depends on position, inserting
 * or removing items requires neighbouring rows to be rebound to restyle the first and last
 * entries.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import app.model.RefundItem
import app.res.R as CommonR
import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class RefundDetailAdapter : BaseQuickAdapter<RefundItem, BaseViewHolder>(R.layout.item_order_refund_detail) {
    public override fun convert(helper: BaseViewHolder, item: RefundItem) {
        helper.setText(R.id.tvRefundName, item.name)
        // DateFormatUtil formats item.time, and the template turns the result into text.
        helper.setText(R.id.tvRefundTime, "${app.helper.DateUtils.DateFormatUtil.format(item.time)}")
        // The contact and phone views are shown only on the first row, and only when that item's
        // showContact is true.
        if (item.showContact && helper.position == 0) {
            helper.setGone(R.id.tvRefundCustomer, false)
            helper.setGone(R.id.tvRefundPhone, false)
        } else {
            helper.setGone(R.id.tvRefundCustomer, true)
            helper.setGone(R.id.tvRefundPhone, true)
        }
        val flProgressMark = helper.getView<FrameLayout>(R.id.flProgressMark)
        val flLine2 = helper.getView<FrameLayout>(R.id.flLine)
        val flLine1 = helper.getView<FrameLayout>(R.id.flLine1)
        // The first row gets the base marker and no flLine1. flLine2 is INVISIBLE on the last row,
        // so a one-item list shows neither line while keeping flLine2's space.
        if (helper.position == 0) {
            flProgressMark.setBackgroundResource(CommonR.drawable.shape_round_base)
            flLine1.visibility = View.GONE
            if (helper.position == data.size - 1) {
                flLine2.visibility = View.INVISIBLE
            } else {
                flLine2.visibility = View.VISIBLE
            }
            flLine2.setBackgroundColor(Color.parseColor("#d8d8d8"))
        } else {
            // Rows after the first use the grey marker and always show flLine1. They hide flLine2
            // only when the row is the last one.
            flProgressMark.setBackgroundResource(CommonR.drawable.shape_round_d8d8d8)
            flLine2.setBackgroundColor(Color.parseColor("#d8d8d8"))
            if (helper.position == data!!.size - 1) {
                flLine2.visibility = View.INVISIBLE
            } else {
                flLine2.visibility = View.VISIBLE
            }
            flLine1.visibility = View.VISIBLE
        }
    }
}
