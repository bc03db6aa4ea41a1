/*
 * Shows a conversation's messages in a list view through BaseAdapter. The constructor copies the
 * conversation's messages into its own list, reads the screen density and hands both to a
 * ChatItemHelper. appendMessage then grows that list and triggers a redraw. getView builds each
 * row from one layout, keeps the row's child views in a ViewHolder stored in the row's tag, and
 * tags the avatar with the row position so OnItemLongClickListener can report which row was
 * long-pressed.
 */
package chat

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import chatres.R
import chatview.ChatItemHelper
import app.chat2.ChatApi
import com.alibaba.fastjson.JSON
import com.calleno.im_lib.entity.bus.EMConversation
import com.calleno.im_lib.entity.bus.EMMessage
import java.util.LinkedList
import java.util.Queue

class ChatAdapter(context: Activity, conversation: EMConversation?, longClickListener: OnItemLongClickListener) : BaseAdapter() {

    private var inflater: LayoutInflater
    private var messages: MutableList<EMMessage> = ArrayList()
    /**
     * A counter that starts at 18, rises by one for each appended message and rises by pageSize
     * through addPageSize.
     */
    private var visibleCount: Int = 18
    private var conversation: EMConversation?
    private val defaultViewType = 13
    private var context: Context
    private var mActivity: Activity
    private var helper: ChatItemHelper? = null
    private var multiSelect = false
    private var hideReceipt = false
    private var longClickListener: OnItemLongClickListener
    private val pageSize = 18
    /**
     * Each non-null message passed to appendMessage is also queued here, and a non-empty queue is
     * what triggers notifyDataSetChanged.
     */
    private val pendingQueue: Queue<EMMessage> = LinkedList<EMMessage>()


    companion object {}

    init {
        mActivity = context
        this.context = mActivity
        val metric = DisplayMetrics()
        // windowManager and defaultDisplay are null-checked, so if either is missing the metrics
        // are never filled and the helper receives the density of a fresh DisplayMetrics.
        mActivity.windowManager?.defaultDisplay?.getMetrics(metric)
        inflater = LayoutInflater.from(context)
        this.conversation = conversation
        conversation?.let { messages.addAll(it.allMessages) }
        Log.e("mMsgList", "  mMsgList  " + JSON.toJSONString(messages))
        this.longClickListener = longClickListener

        helper = ChatItemHelper(this, mActivity, this.conversation, messages, metric.density, longClickListener)
        visibleCount = pageSize;

    }

    fun getMessage(position: Int): EMMessage {
        return messages[position]
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun incrementCount() {
        visibleCount++;
    }

    fun isMultiSelect(): Boolean {
        return multiSelect;
    }

    fun addPageSize() {
        visibleCount += pageSize;
    }

    /**
     * Appending message m adds one entry to the list, raises visibleCount by one (for example from
     * 18 to 19) and queues m. A null message adds nothing, but the list is still redrawn if
     * earlier messages remain in the queue.
     */
    fun appendMessage(msg: EMMessage?) {
        if (msg != null) {
            messages.add(msg)
            incrementCount()
            pendingQueue.offer(msg);
        }
        if (pendingQueue.size > 0) {
            notifyDataSetChanged()
        }

    }

    fun onDataReady() {

    }


    fun refreshHelper() {
        helper?.refresh()
    }


    fun createGroupChangeView(message: EMMessage, position: Int): View {
        return inflater.inflate(R.layout.jmui_chat_item_group_change, null)
    }

    override fun getItem(position: Int): EMMessage {
        return messages[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return messages.size
    }

    /**
     * Every row reports type 13. BaseAdapter needs each type to be below getViewTypeCount, so 14
     * is the smallest count that allows it.
     */
    override fun getItemViewType(position: Int): Int {
         val msg: EMMessage = messages[position]
        return defaultViewType
    }

    override fun getViewTypeCount(): Int {
        return 14
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val msg = messages[position]
        val viewHolder: ViewHolder
        var view: View
        // A null convertView means no row is being recycled, so a new layout is inflated and its
        // children are looked up once. The non-null casts for send time, avatar and name throw if
        // the layout lacks those ids, while content, document icon and receipt may be absent.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = createGroupChangeView(msg, position)
            viewHolder.setSendTime(view.findViewById<View>(R.id.jmui_send_time_txt) as TextView)
            viewHolder.setAvatar(view.findViewById<View>(R.id.jmui_avatar_iv) as ImageView)
            viewHolder.nameView = view.findViewById<View>(R.id.jmui_display_name_tv) as TextView
            viewHolder.contentView = view.findViewById<View>(R.id.jmui_msg_content) as TextView?
            viewHolder.setDocumentIcon(view.findViewById<View>(R.id.iv_document) as ImageView?)
            viewHolder.receiptView = view.findViewById<View>(R.id.text_receipt) as TextView?
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.contentView?.text = ChatApi.shownContent(msg.row.contentType, msg.row.chatContentMsg)
       viewHolder.getAvatar()?.let { avatarView ->
            avatarView.tag = position
            avatarView.setOnLongClickListener(longClickListener)
        }
        viewHolder.nameView!!.visibility = View.VISIBLE
        if (hideReceipt) {
            val tv = viewHolder.receiptView
            tv?.visibility = View.GONE
        }

        return view
    }

    class ViewHolder {

        private var avatarView: ImageView? = null
        var nameView: TextView? = null
        var contentView: TextView? = null
        var receiptView: TextView? = null
        fun getAvatar(): ImageView? {
            return avatarView
        }

        fun setAvatar(avatar: ImageView?) {
            avatarView = avatar
        }

        fun setSendTime(view: TextView?) {

        }

        fun setDocumentIcon(view: ImageView?) {

        }

    }

    abstract class OnItemLongClickListener : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            val position = v.tag
            // Returning true consumes the long press, so no click follows it.
            onItemLongClick(position as Int, v)
            return true
        }

        abstract fun onItemLongClick(position: Int, v: View);
    }
}
