/*
 * Binds task project search results to rows with the project name and, when maxPrice is positive,
 * a platform maximum price line whose number is coloured red. Otherwise the price line is removed.
 */
package app.adapter3

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.json.TaskProjectNameSearchBeen
import com.telsano.xian_job.utils.ext.setColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter

class TaskProjectSearchAdapter :
    BaseQuickAdapter<TaskProjectNameSearchBeen, BaseViewHolder>(R.layout.item_task_project_search) {
    override fun convert(helper: BaseViewHolder, item: TaskProjectNameSearchBeen) {
        //任务项目名称
        helper.setText(R.id.tvSearchResultContent, item.name)

        val tvSearchMaxPrice = helper.getView<TextView>(R.id.tvSearchMaxPrice)
        if (item.maxPrice > 0) {
            tvSearchMaxPrice.visibility = View.VISIBLE
            val s = "平台最高价：${item.maxPrice}元"
            // Index 6 falls right after "平台最高价：", and the span ends before "元". For example,
            // "平台最高价：12元" colours "12".
            tvSearchMaxPrice.setColorSpan(s, 6, s.length - 1, Color.parseColor("#ff2424"))
        } else {
            tvSearchMaxPrice.visibility = View.GONE
        }
    }
}
