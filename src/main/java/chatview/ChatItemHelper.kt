package chatview

import android.app.Activity
import android.widget.BaseAdapter
import chat.ChatAdapter
import com.calleno.im_lib.entity.bus.EMConversation
import com.calleno.im_lib.entity.bus.EMMessage

/**
 * Works on the chat list's rows for ChatAdapter: it shares the adapter's message list, and
 * refresh redraws the rows from it.
 */
class ChatItemHelper(
    private val adapter: BaseAdapter,
    activity: Activity,
    conversation: EMConversation?,
    messages: MutableList<EMMessage>,
    density: Float,
    longClickListener: ChatAdapter.OnItemLongClickListener
) {

    fun refresh() {
        adapter.notifyDataSetChanged()
    }
}
