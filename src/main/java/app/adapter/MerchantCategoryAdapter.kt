/*
 * Binds category menu rows showing the category name. A selected row gets a white background and
 * any other row light grey.
 */
package app.adapter

import android.graphics.Color
import androidx.appcompat.widget.LinearLayoutCompat
import app.model.CategoryBean
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 商户分类的菜单
 * */
class MerchantCategoryAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(LayoutIds.item_merchant_category) {

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(ViewIds.tvCategoryText,item.name)
        val llCategoryText = holder.getView<LinearLayoutCompat>(ViewIds.llCategoryText)
        // Both branches set the colour, so a recycled row drops a previous selection's background.
        if (item.selected){
            llCategoryText.setBackgroundColor(Color.parseColor("#ffffff"))
        }else{
            llCategoryText.setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
    }
}
