/*
 * Lists the user's chat conversations from the local chat store and keeps the list current through
 * EventBus events handled on the main thread. onRefresh replaces the adapter items with a fresh
 * ChatApi query. The conversation, unread and send-status events patch rows in place through
 * ChatListAdapter. A MessageHandler backed by a HandlerThread is created in initView and quit in
 * onDestroy; it applies the same update and add steps on that background looper for messages that
 * carry a ChatListInfoDb.
 */
package preferred

import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.pelverex.libcommon.been.bus.ConversationUnReadBus
import com.pelverex.libcommon.been.bus.MessageListBus
import com.calleno.im_lib.entity.ChatListInfoDb
import com.calleno.im_lib.entity.bus.MessageSendStatusBus
import com.work.lib_preferred.databinding.FragmentMessageBinding

import app.job.adapter.ChatListAdapter
import app.chat2.ChatApi
import ui.base.BaseListFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageFragment : BaseListFragment<FragmentMessageBinding, ChatListInfoDb, BaseViewHolder>() {

    /**
     * Message codes checked by MessageHandler: 0x3000 updates a conversation row and 0x3002 adds
     * one.
     */
    private val messageRefreshWhat = 0x3000
    private val unReadWhat = 0x3002
    var handler: MessageHandler? = null
    var handlerThread: HandlerThread? = null

    /**
     * Each update path writes the new conversation into index 0, or adds it when the list is
     * empty, so these paths leave a single entry here.
     */
    var chatList: MutableList<ChatListInfoDb> = mutableListOf()


    override fun createAdapter(): BaseQuickAdapter<ChatListInfoDb, BaseViewHolder> {
        return ChatListAdapter()

    }

    /**
     * The thread must be started before getLooper() is called, and the handler then runs on that
     * thread, not the main thread. onRefresh runs once here for the first load. Load-more is
     * turned off because one query returns the whole list.
     */
    override fun initView(view: View) {
        super.initView(view)

        handlerThread = HandlerThread("MainActivity")
        handlerThread!!.start()
        handler = MessageHandler(handlerThread!!.getLooper())
        onRefresh()
        setLoadMoreEnabled(false)
        adapter.setOnItemClickListener(MessageItemClickListener())
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater, container, false)
    }

    override fun onLoadMore() {
    }

    /**
     * Runs the query synchronously on the calling thread and passes the whole result to setItems,
     * replacing any current rows. It is called from initView and on each MessageListBus event.
     */
    override fun onRefresh() {
        setItems(
            ChatApi.queryChatList(
                SPUtils.getInstance().getString("UserID", ""),
                0,
                200000,
                false,
                -1,
                false
            )
        )
    }


    /**
     * A MessageListBus event reloads the full list rather than patching one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun message(event: MessageListBus) {
        onRefresh()
    }

    /**
     * Removes pending work from the handler before quitting the thread's looper, then lets the
     * base class finish destroying.
     */
    override fun onDestroy() {
        if (handler != null) {
            handler?.removeMessages(0)
            handlerThread?.let {
                handler?.removeCallbacks(it)
            }

        }
        handlerThread?.quit()
        super.onDestroy()
    }

    inner class MessageHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The cast runs before what is checked, so every message sent here must carry a
            // ChatListInfoDb in obj, or handleMessage throws.
            val message = msg.obj as ChatListInfoDb
            if (msg.what == messageRefreshWhat) {
                //新消息回调
                if (chatList.size > 0) {
                    chatList.set(0, message)
                } else {
                    chatList.add(message)
                }
                (adapter as ChatListAdapter?)?.updateConversation(message)

            } else if (msg.what == unReadWhat) {
                //未读消息回调
                val cahtListInfo = msg.obj as ChatListInfoDb
                (adapter as ChatListAdapter?)?.addConversation(cahtListInfo)
            }
        }


    }


    /**
     * 监听会话变化
     *
     * @param event 更新单个
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListRefreshBus) {

        //更新最后一条消息
        val cahtListInfo = event.cahtListInfo
        // Conversations with isCus equal to 1 are ignored, so this event never puts them into
        // chatList or the adapter.
        if (cahtListInfo.isCus == 1) return
        if (chatList.size > 0) {
            chatList.set(0, cahtListInfo)
        } else {
            chatList.add(cahtListInfo)
        }
        val chatListAdapter: ChatListAdapter? = adapter as ChatListAdapter?
        if (chatListAdapter != null) {
            chatListAdapter.updateConversation(cahtListInfo)
        }
    }

    /**
     * 清除未读数
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationUnReadBus) {
        event.cahtListInfo?.let {
            val cahtListInfo = it
            // Zeros the count on the event's own object, then clears the row in the adapter by its
            // chatId. A null cahtListInfo does nothing.
            cahtListInfo.unReadMsgCount = 0
            val chatListAdapter = adapter as ChatListAdapter?
            if (chatListAdapter != null) {
                val chatId = cahtListInfo.chatId
                chatListAdapter.markRead(chatId)
            }

        }
    }

    /**
     * 消息状态改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageSendStatusBus) {
        // Every row whose chatId equals the event's gets the new status and message id, so
        // duplicate rows are all updated; null rows are skipped. A full notifyDataSetChanged
        // follows because the changed positions are not tracked.
        for (cahtListInfo in adapter.data) {
            if (cahtListInfo == null) continue
            if (cahtListInfo.chatId.equals(event.chatId)) {
                cahtListInfo.msgStatus = (event.msgStatus)
                cahtListInfo.msgId = (event.msgID)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Nested class without access to the fragment: it uses only the adapter passed to onItemClick.
     * It casts the row at position to ChatListInfoDb and sends its target id, nickname and chat id
     * to the chat route, with fixed flags for a single chat that is not customer service.
     */
    class MessageItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val chatInfoList: MutableList<Any> =
                adapter.data as MutableList<Any>
            ARouter.getInstance().build("/User/ChatActivity")
                .withString("TargetId", (chatInfoList[position] as ChatListInfoDb).targetId)
                .withString("NickName", (chatInfoList[position] as ChatListInfoDb).chatUserNickName)
                .withString("ChatID", (chatInfoList[position] as ChatListInfoDb).chatId)
                .withBoolean("CustomerService", false)
                .withBoolean("isSingle", true) //是否是优选聊天聊天
                .withBoolean("IsGoodSelectAppChat", true)
                .navigation()
        }

    }

    /**
     * Nothing is restored here; the list is rebuilt from the store by onRefresh in initView.
     */
    override fun onRestoreState(bundle: Bundle?) {}
}
