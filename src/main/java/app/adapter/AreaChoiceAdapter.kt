/*
 * Shows each AreaBean2 as a row with its name, coloured darker grey when selected and lighter grey
 * otherwise.
 */
package app.adapter

import android.graphics.Color
import app.model.AreaBean2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AreaChoiceAdapter : BaseQuickAdapter<AreaBean2, BaseViewHolder>(app.res3.LayoutIds.item_choice_area) {
    override fun convert(holder: BaseViewHolder, item: AreaBean2) {
        holder.setText(app.res3.ViewIds.tvAreaTitle, item.name)
        // Both branches set a colour, so a recycled row never keeps the previous entry's shade.
        if (item.isSelected) {
            holder.setTextColor(app.res3.ViewIds.tvAreaTitle, Color.parseColor("#333333"))
        } else {
            holder.setTextColor(app.res3.ViewIds.tvAreaTitle, Color.parseColor("#999999"))
        }
    }
}
