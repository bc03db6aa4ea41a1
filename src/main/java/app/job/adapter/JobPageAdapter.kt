/*
 * Binds a job listing to a row: price, unit, title, work place and up to two tags.
 */
package app.job.adapter

import android.text.TextUtils
import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.JobPageDataBeen

class JobPageAdapter : BaseQuickAdapter<JobPageDataBeen, BaseViewHolder>(ResourceIds2.item_preferred_task) {
    override fun convert(holder: BaseViewHolder, item: JobPageDataBeen) {
        holder.setText(ResourceIds.tvJobPrice, item.price)
        holder.setText(ResourceIds.tvJobUnit, item.unit)
        holder.setText(ResourceIds.tvJobTitle, item.title)

        holder.setText(ResourceIds.tvWorkPlace, item.work_place)
        // The work place view is hidden when the value is null or empty, and shown otherwise.
        if (TextUtils.isEmpty(item.work_place)) {
            holder.setGone(ResourceIds.tvWorkPlace, true)
        } else {
            holder.setGone(ResourceIds.tvWorkPlace, false)
        }

        // Both tag views are made visible first because rows are recycled, and the branches below
        // hide whichever has no text. Example: tags [a] put a in the first slot and hide the
        // second. Three or more tags show only the first two.
        holder.setGone(ResourceIds.tvJobTag1, false)
        holder.setGone(ResourceIds.tvJobTag2, false)
        val tagList = item.tagList
        if (tagList.size >= 2) {
            holder.setText(ResourceIds.tvJobTag1, tagList[0])
            holder.setText(ResourceIds.tvJobTag2, tagList[1])
        } else if (tagList.size >= 1) {
            holder.setText(ResourceIds.tvJobTag1, tagList[0])
            holder.setGone(ResourceIds.tvJobTag2, true)
        } else {
            holder.setGone(ResourceIds.tvJobTag1, true)
            holder.setGone(ResourceIds.tvJobTag2, true)
        }
    }

}
