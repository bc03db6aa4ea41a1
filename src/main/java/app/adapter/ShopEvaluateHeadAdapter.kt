/*
 * Binds evaluation filter tags as chips. The selected tag gets the highlighted background and text
 * color, and the others get the plain ones. The label is the tag name, with its count appended
 * when the count is positive.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.LinearLayoutCompat
import app.model.EvaluateTagItem
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopEvaluateHeadAdapter : BaseQuickAdapter<EvaluateTagItem, BaseViewHolder>(LayoutIds.item_shop_detail_evaluate_head_content) {
    override fun convert(holder: BaseViewHolder, item: EvaluateTagItem) {
        val llChoiceBg = holder.getView<LinearLayoutCompat>(ViewIds.llChoiceBg)
        // Both states set the background and the color, so a reused holder never keeps an earlier
        // chip's look.
        if (item.selected) {
            llChoiceBg.setBackgroundResource(DrawableIds.shape_bg_ffff4ea_4)
            holder.setTextColor(ViewIds.tvChoiceText, Color.parseColor("#FF8615"))
        } else {
            llChoiceBg.setBackgroundResource(DrawableIds.shape_bg_f2_4)
            holder.setTextColor(ViewIds.tvChoiceText, Color.parseColor("#333333"))
        }
        // The count is joined with no separator, so name "Tasty" with count 12 shows "Tasty12". A
        // zero or negative count shows the name alone.
        if (item.count > 0) {
            holder.setText(ViewIds.tvChoiceText, "${item.name}${item.count}")
        } else {
            holder.setText(ViewIds.tvChoiceText, item.name.toString())
        }
    }
}
