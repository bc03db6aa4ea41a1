/*
 * Binds each auto-refresh entry into a row through BaseQuickAdapter's convert, which runs every
 * time a row is bound or rebound. It fills the name, start and end times, the interval line with
 * its repeat label, the refresh count and the last refresh time. It also styles the start/stop
 * button from the entry's status. Views that are only set under a condition are reset or toggled
 * on every path, because recycled rows otherwise keep the previous item's state.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView
import app.helper.DateUtils
import app.helper.TimeLimitFormatter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshDataTarListBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class AutoRefreshAdapter(layoutResId: Int = R.layout.item_auto_refresh) :
        BaseQuickAdapter<AutoRefreshDataTarListBeen, BaseViewHolder>(layoutResId) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: AutoRefreshDataTarListBeen) {

        helper.setText(R.id.tvImName, item.name)

        // Null dates become 0, and a date of 0 leaves its text empty.
        val startDate = item.startDate ?: 0L
        val endDate = item.endDate ?: 0L
        val timeLimit = TimeLimitFormatter.formatTimeLimit(item.timeLimit.toString())
        // Cleared before the branches because each time is only written when its date is non-zero;
        // without this a recycled row would keep the previous item's times.
        helper.setText(R.id.tvStartTime, "")
        helper.setText(R.id.tvEndTime, "")

        val text_everyDayRepeat: String
        // A null everyDayRepeat counts as "0", a one-off schedule, whose times use formatDateTime.
        // Any other value counts as a daily repeat, whose times use formatTime instead.
        if ((item.everyDayRepeat ?: "0") == "0") {
            if (startDate != 0L) {
                helper.setText(R.id.tvStartTime, "开始时间：${DateUtils.formatDateTime(startDate)}")
            }
            if (endDate != 0L) {
                helper.setText(R.id.tvEndTime, "结束时间：${DateUtils.formatDateTime(endDate)}")
            }

            text_everyDayRepeat = "不重复"

        } else {
            if (startDate != 0L) {
                helper.setText(R.id.tvStartTime, "开始时间：${DateUtils.formatTime(startDate)}")
            }
            if (endDate != 0L) {
                helper.setText(R.id.tvEndTime, "结束时间：${DateUtils.formatTime(endDate)}")
            }

            text_everyDayRepeat = "每天重复"
        }
        helper.setText(R.id.tvImTime, "${timeLimit}一次，$text_everyDayRepeat")
        helper.setText(R.id.tvLastRefreshCount, "已刷新次数：${item.refreshCount}次")

        val lastRefreshDate = item.lastRefreshDate ?: 0L
        // Visibility is set on both paths so a recycled row does not keep the previous item's
        // visibility.
        if (lastRefreshDate != 0L) {
            helper.setGone(R.id.tvLastRefreshTime, false)
            helper.setText(R.id.tvLastRefreshTime, "最后刷新时间：${DateUtils.formatDateTime(lastRefreshDate)}")

        } else {
            helper.setGone(R.id.tvLastRefreshTime, true)
        }

        val tvStartAndStopBut = helper.getView<TextView>(R.id.tvStartAndStopBut)
        // A null status maps to -1 and is styled the same as an expired entry. 0 gets the green
        // start label, and any other value, for example 1 or 2, gets the red pause label.
        val status = item.status ?: -1
        if (status == 0) {
            tvStartAndStopBut.text = "开始"
            tvStartAndStopBut.setBackgroundResource(R.drawable.shape_text_green_5)
            tvStartAndStopBut.setTextColor(Color.parseColor("#ffffff"))

        } else if (status == -1) {
            tvStartAndStopBut.text = "已到期"
            tvStartAndStopBut.setBackgroundResource(R.drawable.shape_gray_5)
            tvStartAndStopBut.setTextColor(Color.parseColor("#333333"))
        } else {
            tvStartAndStopBut.text = "暂停"
            tvStartAndStopBut.setBackgroundResource(R.drawable.shape_text_red_5)
            tvStartAndStopBut.setTextColor(Color.parseColor("#604E02"))
        }
    }
}
