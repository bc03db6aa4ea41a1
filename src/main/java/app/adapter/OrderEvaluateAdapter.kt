/*
 * Binds one product row on the order rating screen, with a good choice and a bad choice stored on
 * the ProductItem itself. A tap sets the two flags and calls notifyDataSetChanged. The rebind then
 * draws each choice's end-side icon from those flags, so the item flags are the only state and the
 * icons just mirror them.
 */
package app.adapter

import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.model.ProductItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class OrderEvaluateAdapter : BaseQuickAdapter<ProductItem, BaseViewHolder>(app.res3.LayoutIds.item_order_evaluate) {
    override fun convert(holder: BaseViewHolder, item: ProductItem) {
        val productLogo = holder.getView<RoundImageView>(app.res3.ViewIds.ivProductLogo)
        Glide.with(context).load(item.imageUrl).into(productLogo)
        holder.setText(app.res3.ViewIds.tvProductName, item.name)
        val tvGoodZ = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvGoodZ)
        val tvBadC = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvBadC)
        // The listener is set again on every bind and captures the current item. Choosing good
        // always clears bad, and choosing bad always clears good.
        AppUtils.setDebouncedClick(tvGoodZ, action = {
            item.isGood = true
            item.isBad = false
            notifyDataSetChanged()
        })
        AppUtils.setDebouncedClick(tvBadC, action = {
            item.isGood = false
            item.isBad = true
            notifyDataSetChanged()
        })
        // While both flags are false, as before any tap, both choices show their default icons.
        if (item.isBad) {
            tvBadC.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.resources.getDrawable(app.res3.DrawableIds.icon_order_evaluate_step_default_choice), null
            )
        } else {
            tvBadC.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.resources.getDrawable(app.res3.DrawableIds.icon_order_evaluate_step_default), null
            )
        }
        if (item.isGood) {
            tvGoodZ.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.resources.getDrawable(app.res3.DrawableIds.icon_order_evaluate_default_choice), null
            )
        } else {
            tvGoodZ.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.resources.getDrawable(app.res3.DrawableIds.icon_order_evaluate_default), null
            )
        }
    }
}
