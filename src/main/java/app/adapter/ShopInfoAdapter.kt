/*
 * Lists shop information as title and content pairs, one ShopInfoItem per row.
 */
package app.adapter

import app.model.ShopInfoItem
import app.res.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopInfoAdapter : BaseQuickAdapter<ShopInfoItem, BaseViewHolder>(R.layout.item_fragment_order_shop_detail_item) {
    public override fun convert(holder: BaseViewHolder, item: ShopInfoItem) {
        holder.setText(R.id.tvShopInfoTitle, item.title)
        holder.setText(R.id.tvShopInfoContent, item.content)
    }
}
