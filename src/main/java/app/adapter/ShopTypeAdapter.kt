/*
 * Binds food categories into a selectable list; the selected row gets a white background and the
 * others #f2f2f2, and typeId 3 or 4 shows its own badge icon.
 */
package app.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import shopcar2.FoodCategory

class ShopTypeAdapter : BaseQuickAdapter<FoodCategory, BaseViewHolder>(LayoutIds.item_shop_detail_type, null) {
    override fun convert(helper: BaseViewHolder, item: FoodCategory) {
        helper.setText(ViewIds.tvShopDetailType, item.categoryName())

        val llShopType = helper.getView<LinearLayoutCompat>(ViewIds.llShopType)
        val ivType = helper.getView<AppCompatImageView>(ViewIds.ivType)
        // The badge is hidden first on every bind, so a recycled row whose category has any other
        // typeId shows none.
        ivType.visibility=View.GONE
        if(item.isSelected()){
            llShopType.setBackgroundColor(Color.parseColor("#ffffff"))
        }else {
            llShopType.setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
        //分类类型：3-必选 4-热销
        when (item.typeId()) {
            3 -> run {
                ivType.visibility=View.VISIBLE
                ivType.setImageResource(DrawableIds.icon_business_detail_bx)
            }
            4 -> run {
                ivType.visibility=View.VISIBLE
                ivType.setImageResource(DrawableIds.icon_business_detail_hot)
            }
        }
    }
}
