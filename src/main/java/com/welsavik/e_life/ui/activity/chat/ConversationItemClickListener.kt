/*
 * Opens the chat screen for a tapped conversation row. It passes that row's conversation target id
 * under the "TargetId" extra and uses the activity that owns the list to start it.
 */
package com.welsavik.e_life.ui.activity.chat

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calleno.im_lib.entity.ConversationCustomer
import com.calleno.im_lib.ui.activity.chat.ChatActivity

// 导航至聊天中心页面
class ConversationItemClickListener(private val customers: MutableList<ConversationCustomer>, private val activity: ConversationListActivity) : OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    // The size check ignores taps past the end of the captured list, and rows whose itemType is 0
    // open nothing.
    if (customers.size > position && customers[position].itemType != 0) {
      // The chat is opened with the row's conversation partner.
      val info = Intent()
      info.putExtra("TargetId", customers[position].conversation.targetId)
      info.setClass(activity, ChatActivity::class.java)
      activity.startActivity(info)
    }
  }
}
