/*
 * Binds category rows for a merchant. Selected categories are shown in teal and others in dark
 * grey, and the name gets a suffix when the category is the main or the secondary one.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import app.model.CategoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MerchantSubCategoryAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(app.res3.LayoutIds.item_merchant_category) {
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(app.res3.ViewIds.tvCategoryText, item.name)
        val tvCategoryText = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvCategoryText)
        if (item.isSelected) {
            tvCategoryText.setTextColor(Color.parseColor("#3EB7AC"))
        } else {
            tvCategoryText.setTextColor(Color.parseColor("#333333"))
        }
        // Overwrites the text set above. isMain takes precedence, so an item flagged as both main
        // and second gets only the main suffix.
        if (item.isMain) {
            holder.setText(app.res3.ViewIds.tvCategoryText, "${item.name + "(主营)"}")
        } else if (item.isSecond) {
            holder.setText(app.res3.ViewIds.tvCategoryText, "${item.name + "(次营)"}")
        } else {
            holder.setText(app.res3.ViewIds.tvCategoryText, item.name)
        }
    }
}
