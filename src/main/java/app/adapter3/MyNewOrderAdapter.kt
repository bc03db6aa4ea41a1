/*
 * Binds one task row for the user's orders: title, task code, project name, remaining, in-progress
 * and total counts, unit price and project icon.
 */
package app.adapter3

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import app.helper.ImageLoader
import app.helper.SessionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.my_new_order.TaskNewBillboardTaskListBeen

/**
 * Binds one task row; every field, the icon included, is rewritten on each bind.
 */
class MyNewOrderAdapter : BaseQuickAdapter<TaskNewBillboardTaskListBeen, BaseViewHolder>(R.layout.item_my_new_order) {
    override fun convert(holder: BaseViewHolder, item: TaskNewBillboardTaskListBeen) {
        holder.setText(R.id.tvTitle, item.title)
        val tvCode = holder.getView<TextView>(R.id.tvCode)
        tvCode.text = "编码：${item.taskNum}"
        // Passes the bare task number, without the 编码： prefix shown in the label, to
        // SessionUtils.bindLongClickCopy for this TextView.
        SessionUtils.bindLongClickCopy(context,tvCode,"${item.taskNum}")
        holder.setText(R.id.tvProjectName, item.projectName)
        // The three counts are put straight into their label templates with no number formatting.
        holder.setText(R.id.tvRemainCount, "剩余：${item.remainCount}个")
        holder.setText(R.id.tvTaskHand, "进行中： ${item.doingTaskCount}个")
        holder.setText(R.id.tvEmployCount, "任务总量:${item.totalCount}个")
        // The unit price is shown as its plain string form, with no currency text added.
        holder.setText(R.id.tvSinglePrice, "${item.singlePrice}")
        val ivIconUrl = holder.getView<ImageView>(R.id.ivIconUrl)
        // An empty or null icon skips loading and clears the ImageView.
        if (!TextUtils.isEmpty(item.projectIcon)) {
            ImageLoader.loadImage(context,item.projectIcon,ivIconUrl)
        } else {
            ivIconUrl.setImageDrawable(null)
        }
    }
}
