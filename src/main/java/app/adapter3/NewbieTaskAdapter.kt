/*
 * Binds newbie task rows and reports button taps back to the screen. convert fills the texts and
 * the row number, hands the first row's root layout to guideView, and styles the button by status.
 * A tap forwards status, stepType and adapter position to the listener stored by
 * setInvitationListener. loadTasks replaces all rows, and updateTaskStatus changes one row's
 * status and redraws.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.NewUserTaskBeen
import com.telsano.xian_job.model.json.NewUserTaskUntvBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class NewbieTaskAdapter(
    layoutResId: Int = R.layout.item_newbie_task_2,
    private val guideView: (LinearLayout, position: Int) -> Unit
) : BaseQuickAdapter<NewUserTaskUntvBeen, BaseViewHolder>(layoutResId) {

    @SuppressLint("SetTextI18n", "InflateParams", "InflateParams")
    override fun convert(helper: BaseViewHolder, item: NewUserTaskUntvBeen) {
        helper.setText(R.id.tvNewbieTaskExplain, item.remark)
        helper.setText(R.id.tvNewbieTaskNum, item.reward)
        helper.setText(R.id.tvNewbieTaskTitle, item.title)

        //角标
        helper.setText(R.id.tvNewTaskIndex, (helper.position + 1).toString())

        // Runs on every bind of layout position 0, so guideView can fire again whenever the first
        // row is rebound, for example after a notify.
        if (helper.layoutPosition == 0){
            val mRelativeTabLayout = helper.getView<LinearLayout>(R.id.rl_rootview)
            guideView.invoke(mRelativeTabLayout,helper.layoutPosition)
        }

        val butNewbieTask = helper.getView<Button>(R.id.butNewbieTask)

        // Reset on every bind because status 1 switches to another text color, which a recycled
        // row would otherwise keep.
        butNewbieTask.setTextColor(Color.parseColor("#604E02"))

        val status = item.status
        val stepType = item.stepType

        // Status 0 shows 去学习 on the first row and 去完成 elsewhere. Statuses 2 and 3 share one
        // background. Any other status sets nothing beyond the text color above.
        when (status) {
            0 -> {
                butNewbieTask.setBackgroundResource(R.drawable.shape_text_red_25)

                if (helper.layoutPosition == 0){
                    butNewbieTask.text = "去学习"
                }else{
                    butNewbieTask.text = "去完成"
                }
            }
            1 -> {
                butNewbieTask.setBackgroundResource(R.drawable.shape_text_fb4954_25)
                butNewbieTask.text = "待领取"
                butNewbieTask.setTextColor(Color.parseColor("#ffffff"))
            }
            2 -> {
                butNewbieTask.setBackgroundResource(R.drawable.shape_text_f4_25)
                butNewbieTask.text = "已完成"
            }
            3 -> {
                butNewbieTask.setBackgroundResource(R.drawable.shape_text_f4_25)
                butNewbieTask.text = "已过期"
            }
        }

        butNewbieTask.setOnClickListener {
            // status and stepType are captured when the row is bound, but adapterPosition is read
            // at tap time. If no listener has been set, the tap does nothing.
            invitation?.invoke(status, stepType,helper.adapterPosition)
        }
    }

    fun loadTasks(newUserTaskBeen: NewUserTaskBeen) {
        data.clear()
        setList(newUserTaskBeen.tasks)
    }

    /**
     * 监听
     */
    private var invitation: ((Int, Int,Int) -> Unit)? = null
    fun setInvitationListener(invitation: (Int, Int,Int) -> Unit) {
        this.invitation = invitation
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTaskStatus(taskIndex: Int, status: Int){
        // taskIndex must be a valid index into data. The row is changed in place, then every row
        // is redrawn.
        data[taskIndex].status = status
        notifyDataSetChanged()
    }
}
