/*
 * Binds one goods line of an order detail: the image via Glide, the name, the price with a leading
 * $, the quantity as "x  n", and a spec line assembled from three optional parts.
 */
package app.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import app.model.OrderDetailItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class OrderDetailListAdapter : BaseQuickAdapter<OrderDetailItem, BaseViewHolder>(app.res3.LayoutIds.item_order_detail_list) {
    override fun convert(holder: BaseViewHolder, item: OrderDetailItem) {
        val ivProductLogo = holder.getView<RoundImageView>(app.res3.ViewIds.ivProductLogo)
        Glide.with(context).load(item.imageUrl).into(ivProductLogo)
        holder.setText(app.res3.ViewIds.tvProductName, item.name)
        //价格
        holder.setText(app.res3.ViewIds.tvProductPrice, "$${item.price}")
        //数量
        holder.setText(app.res3.ViewIds.tvProductNum, "x  ${item.quantity}")
        //规格
        val tvSpecName = holder.getView<AppCompatTextView>(app.res3.ViewIds.tvSpecName)
        // Each non-empty part is appended in order with its own separator: spec with "/", addOn
        // with "+", and specDetail with none. For spec "Large", addOn "Egg" and specDetail "No
        // ice", the text is "Large/Egg+No ice"; if all three are empty, the line is empty.
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(item.spec)) {
            sb.append(item.spec)
            sb.append("/")
        }
        if (!TextUtils.isEmpty(item.addOn)) {
            sb.append(item.addOn)
            sb.append("+")
        }
        if (!TextUtils.isEmpty(item.specDetail)) {
            sb.append("${item.specDetail}")
        }
        tvSpecName.text = sb.toString()
    }
}
