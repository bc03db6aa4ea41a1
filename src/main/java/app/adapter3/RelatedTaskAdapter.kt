/*
 * Binds a task row's title, project name and single price, and sets the choice marker's colour
 * from the bean's isChoice flag.
 */
package app.adapter3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.task_list.TaskListBeen

/**
 * One published task to relate; the chosen row's mark is coloured.
 */
class RelatedTaskAdapter : BaseQuickAdapter<TaskListBeen, BaseViewHolder>(R.layout.item_related_task) {
    override fun convert(holder: BaseViewHolder, item: TaskListBeen) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvProjectName, item.projectName)
        holder.setText(R.id.tvSinglePrice, "${item.singlePrice}")
        // Both colours are set on every bind, so a reused holder never keeps another row's marker.
        holder.setBackgroundResource(R.id.vChoice, if (item.isChoice) R.color.related_task_choice_on else R.color.related_task_choice_off)
    }
}
