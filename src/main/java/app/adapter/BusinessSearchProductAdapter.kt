/*
 * Binds one product tile in the business search results: the image loaded by Glide, the name and
 * the price.
 */
package app.adapter

import app.model.BusinessProductItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class BusinessSearchProductAdapter : BaseQuickAdapter<BusinessProductItem, BaseViewHolder>(app.res3.LayoutIds.item_business_search_product) {
    override fun convert(holder: BaseViewHolder, item: BusinessProductItem) {
        val roundImageView = holder.getView<RoundImageView>(app.res3.ViewIds.ivProductLogo)
        Glide.with(context).load(item.imageUrl).into(roundImageView)
        holder.setText(app.res3.ViewIds.tvProductName, item.name)
        // The first $ is literal and the second starts the template, so a price of 9.9 shows as
        // "$9.9".
        holder.setText(app.res3.ViewIds.tvProductPrice, "$${item.price}")
    }
}
