/*
 * Shows each work type's name, with an indicator line visible only on the chosen item.
 */
package app.job.adapter

import android.view.View
import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.work.lib_preferred.been.TagsNewABeen

class WorkTypeAdapter : BaseQuickAdapter<TagsNewABeen, BaseViewHolder>(ResourceIds2.item_not_buys_work_type) {
    override fun convert(holder: BaseViewHolder, item: TagsNewABeen) {
        holder.setText(ResourceIds.tvMsgTypeTitle, item.name)

        val lineType = holder.getView<View>(ResourceIds.lineType)
        // Uses GONE rather than INVISIBLE, so rows that are not chosen reserve no space for the
        // line.
        lineType.setVisibility(if (item.isChoice) View.VISIBLE else View.GONE)
    }
}
