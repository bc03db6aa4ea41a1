/*
 * Binds each plain string item to the title text view of the active-mark row layout, one string
 * per row.
 */
package app.adapter

import app.res.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter

class ActiveMarkAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_shop_active_mark) {
    public override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvActivityTitle, item)
    }
}
