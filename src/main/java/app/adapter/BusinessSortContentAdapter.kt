/*
 * Binds filter-option chips that show their title. The checked flag picks between an orange-tinted
 * background with orange text and a grey background with grey text.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.model.evaluate.DetailInfo
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 筛选内容：模块的item
 * */
class BusinessSortContentAdapter : BaseQuickAdapter<DetailInfo, BaseViewHolder>(LayoutIds.item_business_sort_content) {

    override fun convert(holder: BaseViewHolder, item: DetailInfo) {
        holder.setText(ViewIds.tvChoiceText,item.title)
        val tvChoiceText = holder.getView<AppCompatTextView>(ViewIds.tvChoiceText)
        val llChoiceBg = holder.getView<LinearLayoutCompat>(ViewIds.llChoiceBg)
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's look. A change to checked shows only after the adapter is notified.
        if (item.checked){
            llChoiceBg.setBackgroundResource(DrawableIds.shape_bg_ffe9d4_6)
            tvChoiceText.setTextColor(Color.parseColor("#FF8615"))
        }else{
            llChoiceBg.setBackgroundResource(DrawableIds.shape_bg_f2_6)
            tvChoiceText.setTextColor(Color.parseColor("#666666"))
        }
    }
}
