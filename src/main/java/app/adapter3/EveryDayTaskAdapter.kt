/*
 * Binds daily-task steps to rows showing a 1-based index, an award amount, a title, a progress bar
 * with a finished/required count, and an action button. The button's background, text and enabled
 * state come from the step's status.
 */
package app.adapter3

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.every_day_task.EveryDayTaskDataStepBeen

class EveryDayTaskAdapter(layoutResId: Int = R.layout.item_evey_day_task) :
    BaseQuickAdapter<EveryDayTaskDataStepBeen, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: EveryDayTaskDataStepBeen) {
        // adapterPosition is 0-based, so the first row shows "1".
        helper.setText(R.id.tvEveryDayNumID, (helper.adapterPosition + 1).toString())
        helper.setText(R.id.tvNewbieTaskNum, item.awardAccount.toString())
        helper.setText(R.id.tvNewbieTaskTitle, item.title.toString())
        val oneBar = helper.getView<ProgressBar>(R.id.progress_bar_healthy)
        // max is set before progress because ProgressBar clamps progress to the current max. For
        // example, requireCount 5 and finishCount 7 give a full bar while the text still reads
        // "7/5".
        oneBar.max = item.requireCount ?: 0
        oneBar.progress = item.finishCount ?: 0
        helper.setText(R.id.tvEveryDayOneNum, "${item.finishCount ?: 0}/${item.requireCount ?: 0}")
        /*
        *任务状态
        0：去完成，1：待领取
        2：已完成
         */
        val mButTask = helper.getView<TextView>(R.id.butEveryDayTask)
        // Statuses 0 and 1 keep the button clickable on the red background. Status 2 disables it
        // on the light background. Any other value leaves the recycled button's previous look and
        // state.
        when (item.status ?: 0) {
            0 -> {
                mButTask.setBackgroundResource(R.drawable.shape_text_red_25)
                mButTask.text = "去完成"
                mButTask.isEnabled = true
            }
            1 -> {
                mButTask.setBackgroundResource(R.drawable.shape_text_red_25)
                mButTask.text = "待领取"
                mButTask.isEnabled = true
            }
            2 -> {
                mButTask.setBackgroundResource(R.drawable.shape_text_f4_25)
                mButTask.text = "已完成"
                mButTask.isEnabled = false
            }
        }
    }
}
