/*
 * Binds one shop card in search results from a BusinessItem: a nested product strip, logo, name,
 * score, open status, and cost, sales, time and distance labels. Missing or zero values get
 * fallback text or hide their label. Each check sets its view in both branches, so recycled cards
 * carry nothing over.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import app.ext.AppUtils
import app.model.BusinessItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class ShopSearchAdapter : BaseQuickAdapter<BusinessItem, BaseViewHolder>(app.res3.LayoutIds.item_shop_search) {
    override fun convert(holder: BaseViewHolder, item: BusinessItem) {
        // A new BusinessSearchProductAdapter is attached on each bind and filled with this shop's
        // products.
        val productAdapter = BusinessSearchProductAdapter()
        holder.getView<RecyclerView>(app.res3.ViewIds.rvProduct).adapter = productAdapter
        productAdapter.setNewData(item.products)

        val ivShopLogo = holder.getView<RoundImageView>(app.res3.ViewIds.ivShopLogo)
        // Without a logo URL, any pending Glide load is cleared and the image is emptied, so a
        // reused card does not show the previous shop's logo.
        if (!TextUtils.isEmpty(item.logoUrl)) {
            Glide.with(context).load(item.logoUrl).into(ivShopLogo)
        } else {
            Glide.with(context).clear(ivShopLogo)
            ivShopLogo.setImageDrawable(null)
        }
        holder.setText(app.res3.ViewIds.tvShopName, item.shopName)
        // A score of zero hides the number and replaces the unit with a grey no-rating label. Any
        // other score, e.g. 4.5, shows "4.5" with the unit in teal.
        if (item.score == 0.0f || item.score == 0f) {
            holder.setGone(app.res3.ViewIds.tvShopStar, true)
            holder.setText(app.res3.ViewIds.tvShopStarDW, "暂无评分")
            holder.setTextColor(app.res3.ViewIds.tvShopStarDW, Color.parseColor("#999999"))
        } else {
            holder.setGone(app.res3.ViewIds.tvShopStar, false)
            holder.setText(app.res3.ViewIds.tvShopStar, "${item.score}")
            holder.setText(app.res3.ViewIds.tvShopStarDW, "分")
            holder.setTextColor(app.res3.ViewIds.tvShopStarDW, Color.parseColor("#3EB7AC"))
        }
        //是否正在营业
        if (item.workStatus == 1) {
            // workStatus 1 hides the tvWorkStatus label; any other value shows it.
            holder.setGone(app.res3.ViewIds.tvWorkStatus, true)
        } else {
            holder.setGone(app.res3.ViewIds.tvWorkStatus, false)
        }
        //人均费用
        if (!TextUtils.isEmpty(item.perPersonCost) && item.perPersonCost != "0.0" && item.perPersonCost != "0" && item.perPersonCost != "0.00") {
            // Cost text other than empty, "0", "0.0" or "0.00" is shown after the per-person
            // prefix and a $. The zero case still writes "$0.00" but hides the label.
            holder.setText(app.res3.ViewIds.tvPerPersonCost, "${AppUtils.getContextString(context, app.res3.StringResources.人均)}$${item.perPersonCost}")
            holder.setGone(app.res3.ViewIds.tvPerPersonCost, false)
        } else {
            holder.setText(app.res3.ViewIds.tvPerPersonCost, "${AppUtils.getContextString(context, app.res3.StringResources.人均)}$0.00")
            holder.setGone(app.res3.ViewIds.tvPerPersonCost, true)
        }
        // Empty monthly sales are shown as 0 after the sales prefix.
        if (!TextUtils.isEmpty(item.monthlySales)) {
            holder.setText(app.res3.ViewIds.tvSales, "${AppUtils.getContextString(context, app.res3.StringResources.月售)}" + "${item.monthlySales}")
        } else {
            holder.setText(app.res3.ViewIds.tvSales, "${AppUtils.getContextString(context, app.res3.StringResources.月售)}0")
        }
        // Delivery time, distance and fee are written as given, with their unit or prefix strings
        // attached; an empty fee shows "$0.00".
        holder.setText(app.res3.ViewIds.tvCostTime, "${item.deliveryTime}" + "${AppUtils.getContextString(context, app.res3.StringResources.分钟)}")
        holder.setText(app.res3.ViewIds.tvDistance, item.distance + AppUtils.getContextString(context, app.res3.StringResources.km))
        if (TextUtils.isEmpty(item.deliveryFee)) {
            holder.setText(app.res3.ViewIds.tvDeliveryMoney, "${AppUtils.getContextString(context, app.res3.StringResources.配送)}$0.00")
        } else {
            holder.setText(app.res3.ViewIds.tvDeliveryMoney, "${AppUtils.getContextString(context, app.res3.StringResources.配送)}$" + item.deliveryFee)
        }
    }
}
