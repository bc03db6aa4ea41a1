/*
 * Binds a followed-shop row on the browse-history layout. AddressInfo fields fill the logo, name,
 * star, per-person cost and time slots. The follow icon is shown and the trade name is hidden.
 */
package app.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.model.AddressInfo
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringResources
import app.res3.ViewIds
import app.ext.AppUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class FollowShopAdapter : BaseQuickAdapter<AddressInfo, BaseViewHolder>(LayoutIds.item_browse_history_shop) {

    override fun convert(holder: BaseViewHolder, item: AddressInfo) {
        val ivShopLogo = holder.getView<RoundImageView>(ViewIds.ivShopLogo)
        // recipientName is passed to Glide as the logo source. If the load fails, icon_add_pic is
        // shown.
        Glide.with(context)
            .load(item.recipientName)
            .error(DrawableIds.icon_add_pic)
            .into(ivShopLogo)
        holder.setText(ViewIds.tvShopName,item.phone)
        holder.setText(ViewIds.tvStar,item.province.toString())
        val cost = item.city
        val tvPerPersonCost = holder.getView<AppCompatTextView>(ViewIds.tvPerPersonCost)
        // A null or empty city hides the cost view. Otherwise the view shows the 人均 string
        // resource, then "$", then the value; for example, city "25" gives that label followed by
        // "$25".
        if (!TextUtils.isEmpty(cost)){
            tvPerPersonCost.text = AppUtils.getContextString(context, StringResources.人均)+"$"+cost
            tvPerPersonCost.visibility = View.VISIBLE
        }else{
            tvPerPersonCost.visibility = View.GONE
        }
        holder.getView<AppCompatImageView>(ViewIds.ivFollow).visibility = View.VISIBLE
        // INVISIBLE keeps the trade name's space in the layout, unlike GONE.
        holder.getView<AppCompatTextView>(ViewIds.tvTradeName).visibility = View.INVISIBLE

        holder.setText(ViewIds.tvTime, item.detailAddress)
        // setGone with false makes the time view visible.
        holder.setGone(ViewIds.tvTime,false)
    }
}
