/*
 * Draws evaluation filter chips whose background and text colour follow each DetailInfo's checked
 * flag. The adapter keeps no checked state of its own.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.model.evaluate.DetailInfo
import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class EvaluateHeadAdapter : BaseQuickAdapter<DetailInfo, BaseViewHolder>(R.layout.item_shop_detail_evaluate_head_content) {
    public override fun convert(holder: BaseViewHolder, item: DetailInfo) {
        holder.setText(R.id.tvChoiceText, item.title)
        val textView = holder.getView<AppCompatTextView>(R.id.tvChoiceText)
        val llBg = holder.getView<LinearLayoutCompat>(R.id.llChoiceBg)
        // A checked chip gets the orange-tinted background and orange text; an unchecked chip gets
        // grey. Both are always set so recycled chips are reset.
        if (item.checked) {
            llBg.setBackgroundResource(R.drawable.shape_bg_ffe9d4_6)
            textView.setTextColor(Color.parseColor("#FF8615"))
        } else {
            llBg.setBackgroundResource(R.drawable.shape_bg_f2_6)
            textView.setTextColor(Color.parseColor("#666666"))
        }
    }
}
