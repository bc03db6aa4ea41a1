/*
 * Shows each tag string as the text of one row, with no selection state.
 */
package app.job.adapter

import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JobTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(ResourceIds2.item_job_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(ResourceIds.tvJobTag, item)
    }
}
