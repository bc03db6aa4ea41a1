/*
 * Binds each job application record to a list row: its title, a colored status label and the
 * formatted creation time.
 */
package app.job.adapter

import android.graphics.Color
import android.widget.TextView
import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.ApplyJobBeen
import app.helper.DateUtils

class ApplyJobAdapter : BaseQuickAdapter<ApplyJobBeen, BaseViewHolder>(ResourceIds2.item_post_apply) {
    override fun convert(holder: BaseViewHolder, item: ApplyJobBeen) {
        holder.setText(ResourceIds.tvTitle, item.title)
        val tvJobStatus = holder.getView<TextView>(ResourceIds.tvJobStatus)
        // The cancel view is hidden first because rows are recycled, and only status 1 shows it
        // again. For statuses outside 1 to 4, the status text and color stay as the recycled row
        // left them.
        holder.setGone(ResourceIds.tvCancelJob, true)
        when (item.status) {
            1 -> {
                holder.setGone(ResourceIds.tvCancelJob, false)
                tvJobStatus.setText("已申请")
                tvJobStatus.setTextColor(Color.parseColor("#F3C833"))
            }
            2 -> {
                tvJobStatus.setText("已录用")
                tvJobStatus.setTextColor(Color.parseColor("#FE8400"))
            }
            3 -> {
                tvJobStatus.setText("已到岗")
                tvJobStatus.setTextColor(Color.parseColor("#A7ADFC"))
            }
            4 -> {
                tvJobStatus.setText("已结束")
                tvJobStatus.setTextColor(Color.parseColor("#276E00"))
            }
        }

        // create_date is formatted by DateUtils.formatDate and shown after a fixed label.
        holder.setText(ResourceIds.tvApplyTime, "申请时间：" + DateUtils.formatDate(item.create_date))
    }

}
