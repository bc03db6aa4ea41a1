/*
 * Shows the conversation list. On view setup it registers with EventBus and asks the presenter to
 * load, and the presenter returns the rows through showConversations, which fills the adapter and
 * wires row taps to ConversationItemClickListener. Conversation events and status-change events
 * arrive on the main thread and each trigger a fresh load, while plain message events are ignored.
 * Registration happens in initView and is undone in onDestroy, which also stops the background
 * HandlerThread.
 */
package com.welsavik.e_life.ui.activity.chat

import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.adapter.MessageListAdapter
import app.order.ConversationPresenter
import app.res3.ColorRes
import app.view.ConversationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calleno.base.ui.activity.BaseListMvpVBActivity
import com.calleno.im_lib.entity.ConversationCustomer
import com.calleno.im_lib.entity.bus.EMMessageEventBus
import com.calleno.im_lib.entity.bus.EMMessageEventConBus
import com.calleno.im_lib.entity.bus.EMMessageStatusChangeEventBus
import com.welsavik.e_life.databinding.ActivityConversationListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationListActivity : BaseListMvpVBActivity<ActivityConversationListBinding, ConversationView, ConversationPresenter, ConversationCustomer, BaseViewHolder>(), ConversationView {
  var handlerThread: HandlerThread? = null

  companion object {}

  override fun initFields() {
    setStatusBarColor(ColorRes.white)
  }

  override fun handleIntent(intent: Intent) { }

  override fun initView() {
    super.initView()
    // The thread is started before its looper is read, because a HandlerThread only has a looper
    // once it runs. The LooperHandler built on it is not kept in any field.
    handlerThread = HandlerThread("MainActivity")
    handlerThread!!.start()
    LooperHandler(handlerThread!!.looper)
    EventBus.getDefault().register(this)
    getPresenter().startLoad(this)
  }

  override fun refresh() {

  }

  override fun loadMore() {

  }

  inner class LooperHandler(looper: Looper?) : Handler(looper!!) {

    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)
    }
  }

  override fun onDestroy() {
    EventBus.getDefault().unregister(this)
    // quitSafely lets messages that are already due run before the looper stops.
    handlerThread?.quitSafely()
    super.onDestroy()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(eventConBus: EMMessageEventConBus) {
    getPresenter().startLoad(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEventMainThread(event: EMMessageStatusChangeEventBus) {
    getPresenter().startLoad(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(event: EMMessageEventBus) {
  }

  override fun showConversations(data: List<ConversationCustomer>) {
    setData(data)
    // A new listener is attached on every load, so it always indexes the list that was just shown.
    getAdapter()?.setOnItemClickListener(ConversationItemClickListener(data as MutableList<ConversationCustomer>, this))
    // Pull-to-refresh is switched off after each load.
    setPullEnabled(false)
  }

  override fun createPresenter(): ConversationPresenter {
    return ConversationPresenter()
  }

  override fun createAdapter(): BaseQuickAdapter<ConversationCustomer, BaseViewHolder>? {
    return MessageListAdapter()
  }

}
