/*
 * Inflates the coupon pop-up layout for each string item; convert sets nothing, so every row shows
 * the layout unchanged.
 */
package app.adapter2

import app.res2.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CouponPopAdapter : BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.item_coupon_pop) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
