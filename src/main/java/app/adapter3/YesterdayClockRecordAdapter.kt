/*
 * Binds yesterday's clock-in summary: the participant count, the income per share and the stake
 * per share. Null values are shown as empty text.
 */
package app.adapter3

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.EveryDayClockRecordBeen
import com.telsano.xian_job.utils.ext.setColorText
import com.chad.library.adapter.base.BaseQuickAdapter

class YesterdayClockRecordAdapter(layoutResId: Int = R.layout.item_evey_day_yesterday_record) : BaseQuickAdapter<EveryDayClockRecordBeen, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: EveryDayClockRecordBeen) {


        helper.setText(R.id.tvJoinTitle, "打卡人数：${item.totalCount ?: ""}")
        val tvShareIncome = helper.getView<TextView>(R.id.tvShareIncome)

        val text1 = "每份收入：${item.getMoney ?: ""}元"
        // The range runs from index 5 to one before the end, spanning the amount between the label
        // and the yuan suffix: 2.5 gives length 9 and range 5 to 8.
        tvShareIncome?.setColorText(text1, 5, text1.length - 1, R.color.text_color_red)

        val tvJoinMoney = helper.getView<TextView>(R.id.tvJoinMoney)
        val text2 = "每份参与金额：${item.putMoney ?: ""}元"
        // This label is seven characters, so the range starts at 7: 10 gives "每份参与金额：10元", length
        // 10 and range 7 to 9.
        tvJoinMoney?.setColorText(text2, 7, text2.length - 1, R.color.text_color_red)
    }
}
