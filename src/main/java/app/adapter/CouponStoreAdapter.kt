/*
 * Binds a list of strings to the general-store coupon row layout; convert sets no view, so every
 * row shows the layout as inflated.
 */
package app.adapter

import app.res3.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CouponStoreAdapter:BaseQuickAdapter<String,BaseViewHolder>(LayoutIds.item_coupon_general_store) {
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
