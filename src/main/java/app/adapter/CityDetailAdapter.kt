/*
 * Renders city detail entries as single text rows and colours each name by the item's isSelected
 * flag. The adapter keeps no selection state, so callers change the flag and refresh rows.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.CityDetailItem
import com.chad.library.adapter.base.BaseQuickAdapter

class CityDetailAdapter() : BaseQuickAdapter<CityDetailItem, BaseViewHolder>(R.layout.item_city_list_detail) {
    public override fun convert(holder: BaseViewHolder, cityBean: CityDetailItem) {
        holder.setText(R.id.tvCityDetailContent, cityBean.name)
        val textView = holder.getView<AppCompatTextView>(R.id.tvCityDetailContent)
        // Both branches set a colour because recycled holders would otherwise keep the previous
        // row's colour.
        if (cityBean.isSelected) {
            textView.setTextColor(Color.parseColor("#678CFF"))
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
        }
    }
}
