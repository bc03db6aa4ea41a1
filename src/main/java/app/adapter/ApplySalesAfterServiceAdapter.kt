/*
 * Binds an after-sales product row: a Glide-loaded product image, the shop name, a "共…件" count,
 * and one line joining spec, material and size.
 */
package app.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import app.model.ApplySalesBean
import app.res3.LayoutIds
import app.res3.ViewIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.raphets.roundimageview.RoundImageView

class ApplySalesAfterServiceAdapter : BaseQuickAdapter<ApplySalesBean, BaseViewHolder>(LayoutIds.item_apply_sales_after_service) {

    override fun convert(holder: BaseViewHolder, item: ApplySalesBean) {
        val ivShopImage = holder.getView<RoundImageView>(ViewIds.ivShopImage)
        Glide.with(context).load(item.shopImage).into(ivShopImage)
        holder.setText(ViewIds.tvShopName,item.shopName)
        // buyNum is concatenated as-is between the two fixed characters, so 3 gives "共3件".
        holder.setText(ViewIds.tvShopBuyNum,"共"+item.buyNum+"件")
        val tvShopSpecAndMater = holder.getView<AppCompatTextView>(ViewIds.tvShopSpecAndMater)
        // Each part is added only if it is non-empty, and a slash goes in only when text already
        // precedes it. For example, spec "S1", an empty material and size "XL" give "S1/XL". If
        // all three are empty, the text is blank.
        val strBuffer = StringBuffer()
        if (!TextUtils.isEmpty(item.spec)){
            strBuffer.append(item.spec)
        }
        if (!TextUtils.isEmpty(item.material)){
            if (strBuffer.isNotEmpty()) strBuffer.append("/")
            strBuffer.append(item.material)
        }
        if (!TextUtils.isEmpty(item.size)){
            if (strBuffer.isNotEmpty()) strBuffer.append("/")
            strBuffer.append(item.size)
        }
        tvShopSpecAndMater.text = strBuffer.toString()
    }
}
