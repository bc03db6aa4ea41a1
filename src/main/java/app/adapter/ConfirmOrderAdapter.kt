/*
 * Fills one confirm-order line per item: an image loaded with Glide, the name, a joined spec
 * string, the quantity and the price. Each row is bound independently from its own fields.
 */
package app.adapter

import android.text.TextUtils
import app.model.BoxFeeBeen
import app.res.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView
import com.chad.library.adapter.base.BaseQuickAdapter

class ConfirmOrderAdapter : BaseQuickAdapter<BoxFeeBeen, BaseViewHolder>(R.layout.item_confirm_order_list) {
    public override fun convert(helper: BaseViewHolder, item: BoxFeeBeen) {
        val roundImageView: RoundImageView = helper.getView(R.id.ivShopImg)
        Glide.with(context).load(item.shopImageUrl).into(roundImageView)
        helper.setText(R.id.tvShopName, item.shopName)
        //规格参数拼接
        val sbContent = java.lang.StringBuilder()
        // Empty attributes are skipped. For example, attrOne "L", attrTwo "Red" and attrThree
        // "Ice" give "L/Red+Ice". With only attrThree set, the result is "+Ice", because the "+"
        // is added without checking what precedes it.
        if (!TextUtils.isEmpty(item.attrOne)) {
            sbContent.append(item.attrOne)
        }
        if (!TextUtils.isEmpty(item.attrTwo)) {
            if (sbContent.isNotEmpty()) sbContent.append("/")
            sbContent.append(item.attrTwo)
        }
        if (!TextUtils.isEmpty(item.attrThree)) {
            sbContent.append("+")
            sbContent.append(item.attrThree)
        }
        helper.setText(R.id.tvAttrContent, sbContent.toString())
        // The quantity is prefixed with "X " and the price with "$". Both go through string
        // concatenation, so they are shown as their toString text.
        helper.setText(R.id.tvShopNum, "X " + item.count)
        helper.setText(R.id.tvShopPrice, "$" + item.price)
    }
}
