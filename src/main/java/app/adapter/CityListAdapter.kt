/*
 * Renders area entries as text chips whose background and text colour follow each item's
 * isSelected flag. Selection lives in the data items, not in the adapter.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.model.AreaBean2
import app.res.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CityListAdapter() : BaseQuickAdapter<AreaBean2, BaseViewHolder>(R.layout.item_city_list) {
    public override fun convert(holder: BaseViewHolder, cityBean: AreaBean2) {
        holder.setText(R.id.tvCityContent, cityBean.name)
        val textView = holder.getView<AppCompatTextView>(R.id.tvCityContent)
        // Background and colour are set in both branches so a recycled chip never shows the
        // previous item's selected styling.
        if (cityBean.isSelected) {
            textView.setBackgroundResource(R.drawable.shape_bg_dbfcf9_4)
            textView.setTextColor(Color.parseColor("#3EB7AC"))
        } else {
            textView.setBackgroundResource(R.drawable.shape_stoker_c0c0c0_4)
            textView.setTextColor(Color.parseColor("#999999"))
        }
    }
}
