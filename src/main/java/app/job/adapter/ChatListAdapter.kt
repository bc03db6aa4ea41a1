/*
 * Holds the chat conversation list and draws each conversation's name, latest-message preview and
 * avatar, keeping the list ordered as conversations arrive or change. addConversation inserts,
 * sorts the whole list with ChatTimeComparator and redraws at once. updateConversation and
 * markRead change the data in place and schedule the redraw through a ChatHandler message posted
 * 200 ms later. The handler holds the adapter only weakly and redraws only for the adapter's own
 * message code.
 */
package app.job.adapter

import android.os.Handler
import android.os.Message
import app.chat2.ChatApi
import app.res4.DrawableIds
import app.res4.ResourceIds
import app.res4.ResourceIds2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.im_lib.entity.ChatListInfoDb
import comparator.ChatTimeComparator
import de.hdodenhof.circleimageview.CircleImageView
import java.lang.ref.WeakReference
import java.util.Collections

class ChatListAdapter : BaseQuickAdapter<ChatListInfoDb, BaseViewHolder>(ResourceIds2.item_msg_list){
    /**
     * When the first slot holds an entry, only non-group conversations are put at the front. When
     * the list is empty, the conversation becomes its only entry. Whatever was added, the list is
     * then sorted with ChatTimeComparator and fully redrawn.
     */
    fun addConversation(conv: ChatListInfoDb) {
        if (data.size > 0 && data.get(0) != null) {
            if (!conv.getIsGroup())
                data.add(0, conv)
        }else{
            if(data.size > 0){
                for(db in data) {
                    if((db.getChatId() ?: "").equals(conv.getChatId())){
                        data.add(0, conv)
                    }
                }
            }else{
                data.add(0, conv)
            }  //最新的消息显示在最上面
        }

        //排序一下
        val comparator = ChatTimeComparator()
        Collections.sort(data, comparator)

        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: ChatListInfoDb) {

        val contentType = item.getContentType()
        // Content types 2, 3 and 6 show a fixed bracketed label instead of the message text. Every
        // other type shows the stored latest message.
        val chatContentNewMsg: String = if (contentType == 2) {
            "[图片]"
        } else if (contentType == 3) {
            "[语音]"
        } else if (contentType == 6) {
            "[视频]"
        } else {
            item.getChatContentNewMsg()
        }

        holder.setText(ResourceIds.tvImName, item.getChatUserNickName())
        holder.setText(ResourceIds.tvImContent, chatContentNewMsg)
        //加载头像
        val headAvatar = holder.getView<CircleImageView>(ResourceIds.headIcon)
        // Glide shows the default head drawable while loading and when loading fails.
        Glide.with(context).load(item.getChatUserHeadUrl()).placeholder(DrawableIds.icon_head)
            .error(DrawableIds.icon_head).into(headAvatar)
    }

    /**
     * Clears the unread count of the first conversation with this chat id only. The redraw message
     * is posted even when no id matched.
     */
    fun markRead(chatId: String) {
        val count = data.size
        for (i in 0 until count) {
            val conv: ChatListInfoDb = data.get(i)
            if (chatId == conv.getChatId()) {
                conv.setUnReadMsgCount(0)
                break
            }
        }
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 200)
    }

    /**
     * Merges an incoming conversation into the list by chat id. A match at index 0 has its fields
     * overwritten in place. A match further down is removed, ChatApi.syncConversation is called,
     * and the incoming object is reinserted by create time. A conversation with no match is
     * inserted by time too, except group conversations, or simply added when the list is empty.
     */
    fun updateConversation(conv: ChatListInfoDb) {
        val size = data.size

        var find = false
        var insertIndex = 0
        var index: Int
        index = 0
        while (index < size) {
            if (index >= data.size) {
                break
            }
            val second: ChatListInfoDb = data.get(index)
            if (conv.getChatId() == second.getChatId()) //找到时就更改它
            {
                // Copies the stored group deal status onto the incoming object, so that status
                // survives when the incoming object replaces the old entry.
                conv.setGroupDealStatus(second.getGroupDealStatus())


                find = true
                if (index == 0) { //已经在最前面时，直接更新即可
                    second.setChatContentNewMsg(conv.getChatContentNewMsg())
                    second.setCreateTime(conv.getCreateTime())
                    second.setUnReadMsgCount(conv.getUnReadMsgCount())
                    second.setMsgId(conv.getMsgId())

                    second.setChatUserHeadUrl(conv.getChatUserHeadUrl())
                    second.setChatUserNickName(conv.getChatUserNickName())
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 200) //延迟刷新
                } else {
                    ChatApi.syncConversation(conv.getChatId(), conv.getUserId())
                    data.remove(data.get(index))
                    //从末尾向前找到第一个时间不早于当前会话的位置，插入到它后面
                    var i = data.size
                    // Example with create times comparing as 9, 7, 4 and a conversation at 5: at
                    // i=3, 5 is later than 4, so insertIndex becomes 2. At i=2, 5 is not later
                    // than 7, so the loop stops with insertIndex 2 and the conversation lands
                    // between 7 and 4. A conversation newer than every entry ends at index 0.
                    while (i >= 1) {
                        insertIndex = i
                        if (data.get(i - 1) != null) {
                            if (conv.getCreateTime().compareTo(data.get(i - 1).getCreateTime()) <= 0) {
                                break
                            }
                            insertIndex = i - 1
                        }
                        i--
                    }
                    if (data.size > 0) {
                        data.add(insertIndex, conv) //插入到找到的索引下标
                    } else if (insertIndex < data.size) {
                        for(db in data) {
                            if((db.getChatId() ?: "").equals(conv.getChatId())){
                                data.add(insertIndex, conv)
                            }
                        }
                    }

                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 200) //延迟刷新

                }
                // Stops at the first match, so later entries with the same chat id are left
                // untouched.
                break
            }
            index++
        }
        if (!find) {
            //不存在时
            if (data.size == 0) {
                if (data.size > 0) {
                    if (!conv.getIsGroup()) data.add(0, conv)
                } else data.add(conv) //第一次
            } else {
                //从末尾向前找到第一个时间不早于当前会话的位置，插入到它后面
                var i = data.size
                while (i >= 1) {
                    insertIndex = i
                    if (data.get(i - 1) != null) {
                        if (conv.getCreateTime().compareTo(data.get(i - 1).getCreateTime()) <= 0) {
                            break
                        }
                        insertIndex = i - 1
                    }
                    i--
                }

                if (data.size > 0) {
                    // Group conversations that are not already listed are not inserted here, but
                    // the redraw is still scheduled.
                    if (!conv.getIsGroup()) {
                        // insertIndex equals data.size when the conversation is not newer than any
                        // entry, so it is appended.
                        if (insertIndex >= data.size) {
                            data.add(conv)
                        } else {
                            data.add(insertIndex, conv)
                        }
                    }
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT, 200)
                } else {
                    for(db in data) {
                        if((db.getChatId() ?: "").equals(conv.getChatId())){
                            data.add(insertIndex, conv)
                        }
                    }
                }
            }
        }
    }

    /**
     * Handler() binds to the Looper of the thread that constructs the adapter, so delayed redraws
     * run on that thread.
     */
    private val handler = ChatHandler(this)

    class ChatHandler(adapter: ChatListAdapter) : Handler() {
        // The weak reference does not keep the adapter alive while delayed messages are queued.
        // Once the reference is cleared, the message does nothing.
        private val adapterRef: WeakReference<ChatListAdapter> = WeakReference(adapter)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mAdapter = adapterRef.get()
            if (mAdapter != null && msg.what == messageWhat) {
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    companion object {
        /**
         * Message code used by every delayed redraw. messageWhat exposes it read-only for the
         * check in ChatHandler.
         */
        private val MESSAGE_WHAT = 0x3003

        val messageWhat: Int
            get() = MESSAGE_WHAT
    }
}
