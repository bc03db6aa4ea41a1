/*
 * Shows each quick-reply string as the text of one row in the given layout, which defaults to
 * item_quick_reply.
 */
package app.adapter3

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.chad.library.adapter.base.BaseQuickAdapter

class QuickReplyAdapter(layoutResId: Int = R.layout.item_quick_reply) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.textItemQuickReply, item)
    }
}
