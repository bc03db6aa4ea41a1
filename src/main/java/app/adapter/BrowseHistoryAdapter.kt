/*
 * Fills one browse-history row per BrowseHistoryShopBean: the shop logo loaded by Glide, the name,
 * the star value, an optional per-person cost label and the trade name. Values come straight from
 * the bean; the only decision is whether the cost label is shown.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ext.AppUtils
import app.model.BrowseHistoryShopBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class BrowseHistoryAdapter : BaseQuickAdapter<BrowseHistoryShopBean, BaseViewHolder>(app.res3.LayoutIds.item_browse_history_shop) {

    override fun convert(holder: BaseViewHolder, item: BrowseHistoryShopBean) {
        val roundImageView = holder.getView<RoundImageView>(app.res3.ViewIds.ivShopLogo)
        // The placeholder drawable is displayed until the logo finishes loading.
        Glide.with(context).load(item.logoUrl).placeholder(app.res3.DrawableIds.icon_add_pic).into(roundImageView)
        holder.setText(app.res3.ViewIds.tvShopName, item.shopName)
        holder.setText(app.res3.ViewIds.tvStar, "${item.star}")
        //人均花费
        val perPersonCost = item.perPersonCost
        val tvPerPersonCost = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvPerPersonCost)
        // Empty, "0", "0.0" and "0.00" hide the label. Any other text, e.g. "12.5", is shown as
        // the localized per-person prefix followed by "$12.5".
        if (!TextUtils.isEmpty(perPersonCost) && perPersonCost != "0" && perPersonCost != "0.0" && perPersonCost != "0.00") {
            val contextString = AppUtils.getContextString(context, app.res3.StringResources.人均)
            tvPerPersonCost.text = "$contextString$${perPersonCost}"
            tvPerPersonCost.visibility = View.VISIBLE
        } else {
            tvPerPersonCost.visibility = View.GONE
        }
        val tvTradeName = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvTradeName)
        tvTradeName.text = "${item.tradeName}"
        tvTradeName.visibility = View.VISIBLE
    }
}
