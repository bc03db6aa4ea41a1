package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import r4.f_2

/**
 * Each item is shown as plain text. The layout can be swapped through the constructor.
 */
class QuickReplyAdapter(layoutResId: Int = R.layout.item_quick_reply) :
    f_2<String, BaseViewHolder>(layoutResId) {
    override fun y(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.textItemQuickReply, item)
    }
}
