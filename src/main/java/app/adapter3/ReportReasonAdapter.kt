package app.adapter3

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R

/**
 * The report screen's reasons, one to pick. Reason ids are 1-based, in the order the server
 * numbers them (GiveUpReasonAdapter names the same reasons). The picked one is drawn orange.
 */
class ReportReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_reason) {

    private var selected = 0
    private val reportReasons = listOf(
        "任务不合理、无法达到要求",
        "任务描述与实际操作过程不符，导致消耗太多时间",
        "任务分类不正确或有其它违规行为",
        "联系任务主没有任何回应",
        "任务要求私下交易",
        "任务关键词与实际不符",
        "其它"
    )

    fun loadReasons(isGoodSelectAppChat: Boolean) {
        selected = 0
        // The goods-chat report lists the same reasons; its submit sends none of them.
        setNewInstance(reportReasons.toMutableList())
    }

    /** Marks the reason at position picked and gives its id. */
    fun selectReason(position: Int): Int {
        selected = position
        notifyDataSetChanged()
        return position + 1
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvReportReason, item)
        holder.setTextColor(R.id.tvReportReason,
            if (holder.layoutPosition == selected) Color.parseColor("#FFFF8202") else Color.parseColor("#FF333333"))
    }
}
