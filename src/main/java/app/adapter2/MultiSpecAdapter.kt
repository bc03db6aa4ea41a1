/*
 * Renders each spec option as one text chip whose label and style come from its price, stock count
 * and selection flag.
 */
package app.adapter2

import android.graphics.Color
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import app.res2.DrawableIds
import app.res3.ViewIds
import app.res2.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar.SpecItem

class MultiSpecAdapter :
    BaseQuickAdapter<SpecItem, BaseViewHolder>(LayoutIds.item_multi_specifications_content) {
    override fun convert(holder: BaseViewHolder, item: SpecItem) {
        val tvAttrContent: AppCompatTextView = holder.getView(ViewIds.tvAttrContent)
        // The price is appended after a space and a dollar sign only when non-empty, e.g. name
        // "Large" with price "2.5" gives "Large $2.5".
        if (!TextUtils.isEmpty(item.price)) {
            tvAttrContent.text = item.name + " " + "$" + item.price
        } else {
            tvAttrContent.text = item.name.toString()
        }
        val stock = item.count
        // Zero stock takes precedence over selection, so an out-of-stock item keeps the muted
        // style even when isSelected is true; any non-zero count, negative included, uses the
        // selectable styles.
        if (stock == 0) {
            tvAttrContent.setBackgroundResource(DrawableIds.shape_bg_f2_6)
            tvAttrContent.setTextColor(Color.parseColor("#c0c0c0"))
        } else {
            if (item.isSelected) {
                tvAttrContent.setBackgroundResource(DrawableIds.shape_bg_ff8615_4)
                tvAttrContent.setTextColor(Color.parseColor("#ffffff"))
            } else {
                tvAttrContent.setBackgroundResource(DrawableIds.shape_stoker_fdab5f_4)
                tvAttrContent.setTextColor(Color.parseColor("#FF8615"))
            }
        }
    }
}
