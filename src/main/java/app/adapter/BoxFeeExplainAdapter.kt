/*
 * Binds one line of the box-fee explanation list: a title, a price prefixed with "$", and on some
 * rows a count and a per-unit note.
 */
package app.adapter

import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatTextView
import app.model.CouponBean
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoxFeeExplainAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(LayoutIds.item_box_fee_explain) {

    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val tvExplainPrice = holder.getView<AppCompatTextView>(ViewIds.tvExplainPrice)
        // Type 2 hides the per-unit line and shows the bare title in bold. Any other type shows
        // "title(count)" plus "每一份收$unitPrice" in normal weight. For example, title "Box", count 3
        // and unitPrice 1.5 give "Box(3)" and "每一份收$1.5".
        if(item.type == 2){
            holder.setGone(ViewIds.tvExplain,true)
            holder.setText(ViewIds.tvExplainTitle,item.title.toString())
            tvExplainPrice.typeface = Typeface.DEFAULT_BOLD
        }else{
            holder.setGone(ViewIds.tvExplain,false)
            holder.setText(ViewIds.tvExplainTitle,item.title.toString()+"("+item.count+")")
            holder.setText(ViewIds.tvExplain,"每一份收$"+item.unitPrice)
            tvExplainPrice.typeface = Typeface.DEFAULT
        }
        holder.setText(ViewIds.tvExplainPrice,"$"+item.price)
    }
}
