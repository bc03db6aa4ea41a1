/*
 * Shows selectable work tags built from plain strings, toggles a tag's selection on tap and joins
 * the selected names into a comma-separated string. setTags builds the backing choices list, hands
 * it to the adapter and installs the click handler. It must run before taps or
 * getSelectedTypeNames have anything to act on.
 */
package app.job.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.res4.DrawableIds
import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.WorkTagsABeen

class WorkTagAdapter : BaseQuickAdapter<WorkTagsABeen, BaseViewHolder>(ResourceIds2.item_work_tag) {
    /**
     * Tags created by setTags and also passed to setList. Selection flags live on these objects,
     * and click positions index into this list.
     */
    val choices: MutableList<WorkTagsABeen> = mutableListOf()

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Position i indexes choices, so it matches the tapped row only while the adapter shows
        // choices in the same order.
        val dataBean = choices[i]
        dataBean.isChoice = !dataBean.isChoice

        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WorkTagsABeen) {
        val textView = holder.getView<TextView>(ResourceIds.tvJobTag)
        holder.setText(ResourceIds.tvJobTag, item.typeName)
        if (item.isChoice) {
            textView.setBackgroundResource(DrawableIds.shape_bg_fecb00_5)
        } else {
            textView.setBackgroundResource(DrawableIds.shape_stoker_c4c4c4_5)
        }
    }

    /**
     * Example: with A and C selected the builder holds "A,C," and the trailing comma is cut,
     * giving "A,C". With nothing selected, an empty string is returned.
     */
    fun getSelectedTypeNames(): String {
        val builder = StringBuilder()
        for (been in choices) {
            if (been.isChoice) {
                builder.append(been.typeName)
                builder.append(",")
            }
        }
        val string = builder.toString()
        if (TextUtils.isEmpty(string)) return ""
        return string.substring(0, string.length - 1)

    }

    /**
     * Each call appends to choices, so earlier tags stay in the list. A null entry becomes an
     * empty name.
     */
    fun setTags(strList: List<String?>) {
        for (tag in strList) {
            val dataBean = WorkTagsABeen()
            dataBean.typeName = tag ?: ""
            choices.add(dataBean)
        }
        setList(choices)

        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            onItemClick(
                adapter,
                view,
                i
            )
        }
    }
}
