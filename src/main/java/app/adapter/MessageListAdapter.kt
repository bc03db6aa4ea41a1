/*
 * Renders a conversation list in which each ConversationCustomer's itemType selects the branch in
 * convert. Type 0 rows take a fixed icon resource, a name, content and a relative time. Type 1
 * rows look up the peer's nickname, last message and unread count through ChatApi, using the
 * current user id read from SPUtils. A nested Handler redraws the whole list when it receives
 * MSG_REFRESH.
 */
package app.adapter

import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.res3.LayoutIds
import app.res3.ViewIds
import app.chat2.ChatApi
import app.chat2.RelativeTimeFormatter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseMultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.im_lib.entity.ConversationCustomer
import java.lang.ref.WeakReference
import org.raphets.roundimageview.RoundImageView

/**
 * Both item types use the same row layout; type 0 takes its fields from dataTop, type 1 from its
 * conversation.
 */
class MessageListAdapter : BaseMultiItemAdapter<ConversationCustomer, BaseViewHolder>() {

    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the adapter,
     * and handleMessage runs on that looper.
     */
    private var msgHandler: MessageHandler = MessageHandler(this)

    companion object {
        // This is the only message code MessageHandler acts on; any other what value is ignored.
        val MSG_REFRESH = 12291
    }

    init {
        // Every itemType value the data can carry must be registered here, because the multi-item
        // adapter has no layout for an unregistered type.
        addItemType(0, LayoutIds.item_message_list)
        addItemType(1, LayoutIds.item_message_list)
    }

    override fun convert(holder: BaseViewHolder, customerItem: ConversationCustomer) {
        val tvTime = holder.getView<TextView>(ViewIds.tvImTime)
        val tvMsg = holder.getView<TextView>(ViewIds.tvImContent)
        val tvName = holder.getView<TextView>(ViewIds.tvImName)
        val headIcon = holder.getView<RoundImageView>(ViewIds.headIcon)
        val ivRed = holder.getView<ImageView>(ViewIds.ivMsgRedBot)
        when (customerItem.itemType) {
            0 -> {
                val t = customerItem.dataTop
                // Both dataTop and its resId must be non-null, or the !! operators throw.
                headIcon.setImageResource(t!!.resId!!)
                tvName.text = t.name
                tvMsg.text = t.content
                // A zero opsTm leaves the time blank. Otherwise a value of 1700000000 becomes
                // 1700000000000 before it is formatted.
                if (t.opsTm == 0L) {
                    tvTime.text = ""
                } else {
                    // opsTm is in seconds; appending "000" turns it into milliseconds
                    tvTime.text = RelativeTimeFormatter(
                        this.context,
                        ("${t.opsTm}" + "000").toLong()
                    ).getFriendlyTime()
                }
            }
            1 -> {
                // A conversation shows its peer's name and its last message as the IM store keeps them.
                val userId = SPUtils.getInstance().getString("UserID", "")
                val chat = ChatApi.getChatListInfo(ChatApi.buildChatId(customerItem.conversation!!.targetId, userId), userId)
                tvName.text = chat.chatUserNickName
                tvMsg.text = ChatApi.shownContent(chat.contentType, chat.chatContentNewMsg)
                // The unread dot shows only when the count is above zero.
                ivRed.visibility = if (chat.unReadMsgCount > 0) View.VISIBLE else View.GONE
            }
        }
    }

    inner class MessageHandler(adapter: MessageListAdapter) : Handler() {
        /**
         * handleMessage reads the adapter through this reference and does nothing once the
         * reference has been cleared.
         */
        private val adapterRef: WeakReference<MessageListAdapter> = WeakReference(adapter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val adapter: MessageListAdapter? = adapterRef.get()
            if (adapter != null) {
                when (msg.what) {
                    MSG_REFRESH -> {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

    }

}
