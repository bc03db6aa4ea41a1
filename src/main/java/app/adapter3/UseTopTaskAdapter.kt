/*
 * Binds pinned-task records to swipeable rows showing the task number, the start and end dates,
 * and a coloured display-status label. Each row's edit button closes its swipe layout and then
 * reports the button id and row position to a single callback. That callback is registered through
 * setEditClickListener.
 */
package app.adapter3

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SwipeLayout
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.use_top_task.UseTopTaskDataListBeen
import app.helper.DateUtils

class UseTopTaskAdapter(layoutResId: Int = R.layout.item_use_top_task) : 
    BaseQuickAdapter<UseTopTaskDataListBeen, BaseViewHolder>(layoutResId) {

    /**
     * This callback receives the button's view id and the row position. It stays null until
     * setEditClickListener is called.
     */
    private var editClickListener: ((Int, Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: UseTopTaskDataListBeen) {
        helper.setText(R.id.tvTaskNum, "任务编码：${item.taskNum}")

        val startTime = item.startDate ?: 0L
        val endTime = item.endDate ?: 0L
        // A null or zero date leaves that line empty.
        helper.setText(R.id.tvStartTime, "")
        helper.setText(R.id.tvEndTime, "")
        if (startTime != 0L) {
            helper.setText(R.id.tvStartTime, "开始时间：${DateUtils.formatDate(startTime)}")
        }
        if (endTime != 0L) {
            helper.setText(R.id.tvEndTime, "结束时间：${DateUtils.formatDate(endTime)}")
        }
        /*
        * 状态说明  -1：展示结束  0：待展示  1：展示中
        * */
        val mStatus = helper.getView<TextView>(R.id.tvState)
        // Status 1 is red, 0 is green and -1 is gold. Any other value leaves the recycled label's
        // text and colour unchanged.
        when {
            item.status == 1 -> {
                mStatus.text = "展示中"
                mStatus.setTextColor(Color.parseColor("#FA5050"))
            }
            item.status == 0 -> {
                mStatus.text = "待展示"
                mStatus.setTextColor(Color.parseColor("#33b881"))
            }
            item.status == -1 -> {
                mStatus.text = "展示结束"
                mStatus.setTextColor(Color.parseColor("#EAC56E"))
            }
        }

        val useTopTaskSwipe = helper.getView<SwipeLayout>(R.id.useTopTaskSwipe)
        val mEditTask = helper.getView<Button>(R.id.btnEdit)
        // The listener is replaced on every bind. It reads helper.position when the click happens
        // rather than at bind time. The swipe is closed before the callback runs, so the row is
        // not left open.
        mEditTask.setOnClickListener {
            useTopTaskSwipe.close()
            editClickListener?.invoke(R.id.btnEdit, helper.position)
        }
    }



    //编辑按钮点击回调
    fun setEditClickListener(editButClickUpdata: (Int, Int) -> Unit) {
        this.editClickListener = editButClickUpdata
    }

}
