/*
 * Routes home-screen taps to their screens: list rows open task details, the customer and message
 * icons (in list rows and in the top bar) open customer-service chat or the conversation list, the
 * add button opens task editing, and the search box opens search. Icon taps first check the
 * session and send users who are not logged in to the login screen. checkLoginAndOpen then hands
 * the choice to a LoginCheckCallback, whose setPayLoading override picks the screen by its type.
 * The customer-service path fetches an account asynchronously and only then builds the chat intent
 * and saves the conversation. Intents and tips use the Context passed in, except for the search
 * and edit-task screens, which ActivityUtils starts.
 */
package app.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat2.ChatApi
import app.customer.CustomerIdRequest
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.guard.PermissionCallbacks
import com.blankj.utilcode.util.ActivityUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.activity.EditTaskActivity
import com.telsano.xian_job.activity.SearchActivity
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.chat.ChatActivity
import com.telsano.xian_job.activity.chat.ConversationListActivity
import com.telsano.xian_job.adpater.HomeAdapter
import com.telsano.xian_job.model.HomeModel
import com.telsano.xian_job.model.bus.SignIntentHallBus
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.telsano.xian_job.model.json.CustomerUserIdDataBeen
import org.greenrobot.eventbus.EventBus
import pay.PayStateHandler

class HomeClickHandler(private val context: Context) : View.OnClickListener, PermissionCallbacks {

    companion object {
        val TAG: String = HomeClickHandler::class.java.simpleName
    }

    /**
     * Last account returned by the customer-service request; it is set before the empty-id check,
     * so it is stored even when the account id is empty.
     */
    private var customerUser: CustomerUserIdDataBeen? = null

    /**
     * 请求客服账号，为空时提示客服繁忙，否则打开客服聊天
     */
    private fun startCustomerChat() {
        // The request runs through an anonymous CustomerIdRequest subclass, and nothing opens
        // until onResult receives the account.
        object :
            CustomerIdRequest(context) {
            override fun onResult(data: CustomerUserIdDataBeen) {
                customerUser = data
                // An empty or null customerUserId means no agent is free, so the user gets a tip
                // and no chat opens.
                if (TextUtils.isEmpty(data.customerUserId)) {
                    PopupHelper.showPlainTip(getContext(), "客服繁忙，请稍后重试！") {}
                    return
                }
                // Message payload passed to ChatActivity under CreateMsg; its user id comes from
                // the current session user.
                val been = CreateImMsgHttpBeen()

                been.chatType = 1
                been.cusUserId = data.customerUserId
                been.type = 4
                val model =
                    SessionUtils.getUserInfo2()
                been.userId = "${model.id}"
                val intent =
                    Intent(
                        getContext(),
                        ChatActivity::class.java
                    )
                intent.putExtra("TargetId", data.customerUserId)
                intent.putExtra("CustomerService", true)
                intent.putExtra("isSingle", true)
                // The same id goes into the intent and into saveConversation, so the opened chat
                // and the stored conversation refer to one thread; it is built from the agent id
                // and the user id.
                val chatId =
                    ChatApi.buildChatId(
                        data.customerUserId,
                        "${model.id}"
                    )
                intent.putExtra(
                    "ChatID",
                    chatId
                )
                intent.putExtra(
                    "CreateMsg",
                    been
                )
                getContext().startActivity(intent)
                // Saved after the chat starts; the conversation gets the fixed title 客服 and the
                // agent's avatar.
                ChatApi.saveConversation(
                    chatId,
                    "${model.id}",
                    false,
                    data.customerUserId,
                    "客服",
                    data.headImgUrl, "", -1, 1
                )
            }
        }.request(3)
    }

    /**
     * 检查用户是否已登陆,已登陆继续跳转其他界面
     *
     * @param messageType 0:客服聊天，1：会话列表
     */
    fun checkLoginAndOpen(messageType: Int) {
        // The callback keeps messageType and this handler; its setPayLoading override opens the
        // screen, not this method.
        val callback = LoginCheckCallback(messageType, this)
        callback.onPayStarted()
    }

    /**
     * 打开会话列表，不显示系统消息红点
     */
    private fun openConversationList() {
        val intent: Intent = Intent(
            context,
            ConversationListActivity::class.java
        ).apply {
            putExtra("IsShowSysMsgRedBot", false)
        }
        context.startActivity(intent)
    }

    fun bindAdapterListeners(adapter: HomeAdapter) {
        adapter.setOnItemClickListener { adapter, view, position ->
            Log.e(TAG, "setOnItemClickListener: $position")

            // The row is cast to ListBean before its itemType is read; only itemType 0 opens
            // TaskDetailActivity, which receives the bean as data and its taskId as a string under
            // TaskId.
            val bean = adapter.data[position] as HomeModel.DataBean.PageBean.ListBean
            if (bean.itemType == 0) {
                val mBundle: Bundle = Bundle()
                mBundle.putSerializable("data", bean)
                val intent: Intent = Intent(context, TaskDetailActivity::class.java)
                intent.putExtra("data", bean)
                intent.putExtra("TaskId", "${bean.taskId}")
                context.startActivity(intent)
            }
        }
        /**
         * 给条目子控件添加点击事件
         */
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 1) { //发送报名大厅事件
                // Posted for any child tap in a view-type 1 row, whatever the view id, before the
                // id checks below run.
                EventBus.getDefault().post(SignIntentHallBus(1))
            }

            when (view.id) {
                R.id.ivHomeCustomer -> {
                    view.findViewById<ImageView>(R.id.ivHomeCustomer)
                    // The return leaves only this listener lambda, so checkLoginAndOpen runs only
                    // for logged-in users.
                    if (!SessionUtils.isLoggedIn()) { //用户未登陆前不启动活动
                        SessionUtils.openLoginActivity()
                        return@setOnItemChildClickListener
                    }
                    checkLoginAndOpen(0)

                }

                R.id.ivMessage -> {
                    if (!SessionUtils.isLoggedIn()) {
                        SessionUtils.openLoginActivity()
                        return@setOnItemChildClickListener
                    }
                    checkLoginAndOpen(1)
                }

            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivHomeAddTask -> {
                // EditTaskLauncher is passed as the action to run; showLoginPromptWithCallback
                // decides what it does with that action and with 1.
                showLoginPromptWithCallback(context, 1, openCallback = EditTaskLauncher)
            }


            // Top-bar versions of the list's customer and message icons, with the same login gate
            // and the same checkLoginAndOpen codes.
            R.id.ivHomeCustomerForTop -> {
                if (!SessionUtils.isLoggedIn()) { //用户未登陆前不启动活动
                    SessionUtils.openLoginActivity()
                    return
                }
                checkLoginAndOpen(0)
            }


            R.id.ivMessageForTop -> {
                if (!SessionUtils.isLoggedIn()) { //用户未登陆前不启动活动
                    SessionUtils.openLoginActivity()
                    return
                }
                checkLoginAndOpen(1)
            }
        }
    }

    /**
     * 搜索框点击后跳转搜索页
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindSearchBox(edSearch: TextView) {
        //跳转搜索
        edSearch.setOnClickListener {
            ActivityUtils.startActivity(
                SearchActivity::class.java
            )
        }
    }

    /**
     * 发布任务
     */
    private object EditTaskLauncher : () -> Unit {
        /**
         * Stateless object used as a () -> Unit callback; each invoke opens EditTaskActivity.
         */
        override fun invoke() {
            openEditTask()
        }

        private fun openEditTask() {
            ActivityUtils.startActivity(
                EditTaskActivity::class.java
            )
        }
    }

    /**
     * 登陆校验
     * @param type 会话列表,客服
     */
    class LoginCheckCallback(private val type: Int, private val owner: HomeClickHandler) : PayStateHandler() {
        /**
         * With isShow true, type 1 opens the conversation list and any other value starts customer
         * chat; with isShow false, an error tip appears only when SessionUtils.isJgMsgResult() is
         * false.
         */
        override fun setPayLoading(isShow: Boolean) {
            if (isShow) {
                if (type == 1) { //拉起会话列表
                    owner.openConversationList()
                } else {
                    owner.startCustomerChat()
                }
            } else {
                if (!SessionUtils.isJgMsgResult()) {
                    PopupHelper.showPlainTip(owner.context, "咨询异常，请点击登录页的联系客服处理，由此带来的不便敬请谅解") {}
                }
            }
        }
    }
}
