/*
 * Binds each BusinessItem to a home-page shop row: name, rating, open status, delivery fee, time,
 * distance, per-person cost, quoted opinion, monthly sales, cover image and a nested list of
 * activity marks. Labels come from string resources through AppUtils.getContextString, and missing
 * or zero values get fallback text or hide their view. Branches set visibility both ways, since
 * BaseQuickAdapter reuses holders and a reused row would otherwise keep the previous shop's state.
 */
package app.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.AppUtils
import app.model.BusinessItem
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class HomeShopAdapter : BaseQuickAdapter<BusinessItem, BaseViewHolder>(LayoutIds.item_home_shop) {
    override fun convert(holder: BaseViewHolder, item: BusinessItem) {
        holder.setText(ViewIds.shopName, item.shopName)
        // A score of exactly zero counts as unrated: the number is hidden and the unit label reads
        // "no rating yet" in grey. Any other score shows the number, followed by the unit "分" in
        // the accent color.
        if (item.score == 0.0f || item.score == 0f) {
            holder.setGone(ViewIds.tvShopStar, true)
            holder.setText(ViewIds.tvShopStarDW, "暂无评分")
            holder.setTextColor(ViewIds.tvShopStarDW, Color.parseColor("#999999"))
        } else {
            holder.setGone(ViewIds.tvShopStar, false)
            holder.setText(ViewIds.tvShopStar, item.score.toString())
            holder.setText(ViewIds.tvShopStarDW, "分")
            holder.setTextColor(ViewIds.tvShopStarDW, Color.parseColor("#3EB7AC"))
        }
        // A workStatus of 1 hides the status label, and every other value shows it.
        if (item.workStatus == 1) {
            holder.setGone(ViewIds.tvWorkStatus, true)
        } else {
            holder.setGone(ViewIds.tvWorkStatus, false)
        }
        // An empty or null deliveryMoney prints 0.00. A literal "$" follows the label, so a fee of
        // "3.5" renders as the label plus "$3.5".
        if (TextUtils.isEmpty(item.deliveryMoney)) {
            holder.setText(ViewIds.tvDeliveryMoney, "${AppUtils.getContextString(context, StringResources.配送)}$" + "0.00")
        } else {
            holder.setText(ViewIds.tvDeliveryMoney, "${AppUtils.getContextString(context, StringResources.配送)}$" + item.deliveryMoney)
        }

        //分钟
        holder.setText(ViewIds.tvCostTime, "${item.costTime}" + AppUtils.getContextString(context, StringResources.分钟))
        //km
        holder.setText(ViewIds.tvDistance, "${item.distance}" + AppUtils.getContextString(context, StringResources.km))

        //人均
        if (TextUtils.isEmpty(item.perPersonCost) || item.perPersonCost == "0.0" || item.perPersonCost == "0" || item.perPersonCost == "0.00") {
            // Empty, "0", "0.0" and "0.00" all count as no per-person cost and hide the view,
            // while "0.000" or "0.5" would still show.
            holder.setText(ViewIds.tvPerPersonCost, "${AppUtils.getContextString(context, StringResources.人均)}$" + "0.00")
            holder.setGone(ViewIds.tvPerPersonCost, true)
        } else {
            holder.setText(ViewIds.tvPerPersonCost, "${AppUtils.getContextString(context, StringResources.人均)}$" + item.perPersonCost)
            holder.setGone(ViewIds.tvPerPersonCost, false)
        }

        //描述
        if (TextUtils.isEmpty(item.opinion)) {
            holder.setGone(ViewIds.tvOpinion, true)
        } else {
            holder.setGone(ViewIds.tvOpinion, false)
            holder.setText(ViewIds.tvOpinion, "" + "\"" + item.opinion + "\"")
        }

        //销量
        val sales = item.sales
        // Empty or null sales text falls back to the label followed by 0.
        if (!TextUtils.isEmpty(sales)) {
            holder.setText(ViewIds.tvSales, "${AppUtils.getContextString(context, StringResources.月售)}${item.sales}")
        } else {
            holder.setText(ViewIds.tvSales, "${AppUtils.getContextString(context, StringResources.月售)}${0}")
        }

        //商品图片
        val ivShopImg = holder.getView<RoundImageView>(ViewIds.ivShopImg)
        if (!TextUtils.isEmpty(item.shopImg)) {
            Glide.with(context).load(item.shopImg).into(ivShopImg)
        } else {
            // Clearing through Glide cancels any pending load aimed at this reused view, so an
            // earlier shop's image cannot arrive in it later.
            Glide.with(context).clear(ivShopImg)
            ivShopImg.setImageDrawable(null)
        }

        val activeMarkList = item.activeMarks
        val rvActiveMark = holder.getView<RecyclerView>(ViewIds.rvShopActiveMark)
        // activeMarks is read without a null check, and each bind creates a fresh
        // ActiveMarkAdapter for the nested list.
        if (activeMarkList.size > 0) {
            rvActiveMark.visibility = View.VISIBLE
            val markAdapter = ActiveMarkAdapter()
            rvActiveMark.adapter = markAdapter
            markAdapter.setList(item.activeMarks)
        } else {
            rvActiveMark.visibility = View.GONE
        }
    }

}
