/*
 * Binds conversation-type entries to rows that show an icon, a type name and an unread badge. The
 * badge is hidden for type indexes 6, 7 and 8 and for counts of zero or less. Otherwise it shows
 * the count, capped at 99.
 */
package app.adapter3

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R
import com.telsano.xian_job.model.been.ConversationTypeBeen
import com.chad.library.adapter.base.BaseQuickAdapter

class ConversationTypeAdapter :
    BaseQuickAdapter<ConversationTypeBeen, BaseViewHolder>(R.layout.item_conv_operation_item) {
    override fun convert(holder: BaseViewHolder, item: ConversationTypeBeen) {
        // msgTypeIcon must be non-null here, because the !! throws on null.
        holder.setImageResource(R.id.ivHeadIcon, item.msgTypeIcon!!)


        holder.setText(R.id.tvImName, item.typeName)

        val ivMsgRedBotNum: TextView = holder.getView(R.id.ivMsgRedBotNum)
        //类型 6、7、8 不显示未读数
        if (item.msgTypeIndex == 6
            || item.msgTypeIndex == 7
            || item.msgTypeIndex == 8
        ) {
            ivMsgRedBotNum.visibility = View.GONE
        } else {
            ivMsgRedBotNum.visibility = View.VISIBLE
            if (item.msgRedBotNum > 0) {
                // Counts above 99 are capped, so 150 shows "99" and 42 shows "42".
                ivMsgRedBotNum.text = if (item.msgRedBotNum > 99) "99" else item.msgRedBotNum.toString()
            } else {
                ivMsgRedBotNum.visibility = View.GONE
            }
        }
    }
}
