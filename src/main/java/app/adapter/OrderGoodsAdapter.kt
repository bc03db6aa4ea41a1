/*
 * Binds order product rows with two registered layouts. Type 0 shows image, a fixed count label,
 * the name and a joined spec line. Every other type shows only image and name.
 */
package app.adapter

import android.text.TextUtils
import app.model.OrderShopItem
import app.res.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class OrderGoodsAdapter : BaseMultiItemQuickAdapter<OrderShopItem, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.item_order_one_shop)
        addItemType(1, R.layout.item_order_pic)
    }

    public override fun convert(helper: BaseViewHolder, item: OrderShopItem) {
        if (item.itemType == 0) {
            val roundImageView: RoundImageView = helper.getView(R.id.ivProductLogo)
            Glide.with(context).load(item.imageUrl).into(roundImageView)
            // The count label is a fixed text for one piece and does not read any quantity from
            // the item.
            helper.setText(R.id.tvShoppNum, "共1件")
            helper.setText(R.id.tvProductName, item.productName)
            // Non-empty parts are joined with "/". For example, specOne "L", specTwo "Red" and
            // productName "Tea" give "L/Red/Tea"; with only productName set the line is just
            // "Tea".
            val StringBuilder = StringBuilder()
            if (!TextUtils.isEmpty(item.specOne)) {
                StringBuilder.append("${item.specOne}")
            }
            if (!TextUtils.isEmpty(item.specTwo)) {
                if (StringBuilder.length > 0) StringBuilder.append("/")
                StringBuilder.append("${item.specTwo}")
            }
            if (!TextUtils.isEmpty(item.productName)) {
                if (StringBuilder.length > 0) StringBuilder.append("/")
                StringBuilder.append("${item.productName}")
            }
            helper.setText(R.id.tvProductSpec, StringBuilder.toString())
        } else {
            val roundImageView: RoundImageView = helper.getView(R.id.ivProductLogo)
            Glide.with(context).load(item.imageUrl).into(roundImageView)
            helper.setText(R.id.tvProductName, item.productName)
        }
    }
}
