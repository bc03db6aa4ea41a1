/*
 * Lists plain strings as search-type labels and colours them from the adapter-wide
 * selectedPosition value.
 */
package app.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BusinessSearchTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(app.res3.LayoutIds.item_business_search_type) {
    @JvmField
    var selectedPosition = -1
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(app.res3.ViewIds.tvBusinessText, item)
        if (selectedPosition == 1) {
            holder.setTextColor(app.res3.ViewIds.tvBusinessText, Color.parseColor("#333333"));
        } else {
            holder.setTextColor(app.res3.ViewIds.tvBusinessText, Color.parseColor("#3EB7AC"));
        }
    }

    /**
     * Only stores the value; rows change colour after the caller triggers a rebind, such as a
     * notify call.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
