/*
 * Lists the signed-in user's chats in a RecyclerView and opens ChatActivity for the tapped row.
 * The rows are read once in onCreate from ChatApi's local store. Each click maps its row's fields
 * onto the extras that ChatActivity reads.
 */
package com.telsano.xian_job.activity.chat

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat2.ChatApi
import app.helper.SessionUtils
import com.calleno.im_lib.entity.ChatListInfoDb
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prinezo.xianjz.R

/**
 * The task app's conversations (newest first) from the local chat store; a row opens its chat.
 * "IsShowSysMsgRedBot" says whether the caller shows the system-message dot.
 */
class ConversationListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_conversation_list)
        findViewById<android.view.View>(R.id.ivConversationBack)!!.setOnClickListener { finish() }
        val adapter = object : BaseQuickAdapter<ChatListInfoDb, BaseViewHolder>(R.layout.item_task_conversation) {
            override fun convert(holder: BaseViewHolder, item: ChatListInfoDb) {
                // When chatUserNickName is null the group name is shown instead, which is what a
                // group row relies on.
                holder.setText(R.id.tvConvName, item.chatUserNickName ?: item.groupName)
                holder.setText(R.id.tvConvMsg, item.chatContentNewMsg)
            }
        }
        val rv = findViewById<RecyclerView>(R.id.rvConversation)!!
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        // The string template turns the user id into text; the id comes from SessionUtils' stored
        // user info.
        val userId = "${SessionUtils.getUserInfo2().id}"
        // This loads at most 100 chats, once, using the same flags as
        // EMConversation.getAllConversations. Nothing reloads the list when the user comes back to
        // this screen.
        adapter.setList(ChatApi.queryChatList(userId, 0, 100, false, -1, false))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("TargetId", item.targetId)
            intent.putExtra("ChatID", item.chatId)
            // isSingle is the inverse of isGroup, so a single chat sends true and no GroupId.
            intent.putExtra("isSingle", !item.isGroup)
            // For a group, chatId also serves as GroupId; both extras then carry the same value.
            if (item.isGroup) intent.putExtra("GroupId", item.chatId)
            startActivity(intent)
        }
    }
}
