/*
 * Inflates the recharge type row layout for each string item but binds nothing from the item, so
 * rows show only the layout's own content.
 */
package app.adapter

import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class RechargeTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recharge_type) {
    public override fun convert(holder: BaseViewHolder, item: String) {

    }
}
