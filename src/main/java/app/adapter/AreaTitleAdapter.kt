/*
 * Shows each AreaBean as a title row with its name, green when selected and dark grey otherwise.
 */
package app.adapter

import android.graphics.Color
import app.model.AreaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AreaTitleAdapter : BaseQuickAdapter<AreaBean, BaseViewHolder>(app.res3.LayoutIds.item_area_title) {
    override fun convert(holder: BaseViewHolder, item: AreaBean) {
        holder.setText(app.res3.ViewIds.tvAreaText, item.name)
        // Setting the colour in both branches keeps a reused row from showing the last-bound
        // item's selection colour.
        if (item.isSelected) {
            holder.setTextColor(app.res3.ViewIds.tvAreaText, Color.parseColor("#02C577"));
        } else {
            holder.setTextColor(app.res3.ViewIds.tvAreaText, Color.parseColor("#333333"));
        }
    }
}
