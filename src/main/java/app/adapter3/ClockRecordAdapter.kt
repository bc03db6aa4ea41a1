/*
 * Binds each clock-in record row with a formatted creation time, a status label and a result
 * message. Both texts come straight from the record, and only their color depends on the numeric
 * status.
 */
package app.adapter3

import android.graphics.Color
import android.widget.TextView
import app.helper.DateUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.every_day_clock_record.EveryDayClockDataPageListBeen

/**
 * 打卡记录列表
 * */
class ClockRecordAdapter(layoutId: Int = R.layout.item_every_day_clock_in_record) :
    BaseQuickAdapter<EveryDayClockDataPageListBeen, BaseViewHolder>(layoutId, null) {
    override fun convert(helper: BaseViewHolder, item: EveryDayClockDataPageListBeen) {
        val tvTime = helper.getView<TextView>(R.id.tvChallengeTime)
        //记录时间
        val createDate = item.getCreateDate()
        // A zero date is not formatted and clears the time.
        if (createDate != 0L) {
            tvTime.text = DateUtils.formatClockDate(createDate)
        } else {
            tvTime.text = ""
        }
        //状态
        val tvChallengeStatus = helper.getView<TextView>(R.id.tvChallengeStatus)
        //结果描述
        val tvChallengeMoney = helper.getView<TextView>(R.id.tvChallengeMoney)

        // Status -1, 0 and 1 each give the label and the message one shared color. Any other value
        // sets no color, so the views keep the color from their last bind.
        val status = item.getStatus()
        tvChallengeStatus.text = item.getStatusMsg()
        tvChallengeMoney.text = item.getMsg()
        when (status) {
            -1 -> {
                tvChallengeStatus.setTextColor(Color.parseColor("#CBA14E"))
                tvChallengeMoney.setTextColor(Color.parseColor("#CBA14E"))

            }
            0 -> {
                tvChallengeStatus.setTextColor(Color.parseColor("#FF8C9198"))
                tvChallengeMoney.setTextColor(Color.parseColor("#FF8C9198"))

            }
            1 -> {
                tvChallengeStatus.setTextColor(Color.parseColor("#00a661"))
                tvChallengeMoney.setTextColor(Color.parseColor("#00a661"))
            }
        }
    }
}
