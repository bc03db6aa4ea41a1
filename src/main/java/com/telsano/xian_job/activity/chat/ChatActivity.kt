/*
 * Runs one chat screen, either one-to-one or group, configured from intent extras. Each outgoing
 * message (text, image, emoticon image, video, read receipt, task card) is built through ChatApi
 * and given the same head fields. Text, image and video messages are then stored locally and
 * announced with a ConversationListRefreshBus before MessageSender sends them. Incoming messages
 * and status changes arrive as EventBus events and are merged into the ChatAdapter, while
 * presenter callbacks supply the shield state and the task group info that the buttons and popups
 * read. initChat must have set chatListInfo and userInfo before any send path runs, because those
 * paths dereference both with !!.
 */
package com.telsano.xian_job.activity.chat

import adapter.ChatAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import im.receive.VideoReceiveListener
import im.send.VideoSendListener
import callback.VideoSelectCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.pelverex.libcommon.been.bus.ConversationUnReadBus
import com.calleno.im_lib.entity.AppMessage
import com.calleno.im_lib.entity.ChatListInfoDb
import com.calleno.im_lib.entity.ChatMsgListDb
import com.calleno.im_lib.entity.ExtraParamTaskBeen
import com.calleno.im_lib.entity.ExtraParamVideoBeen
import com.calleno.im_lib.entity.Head
import com.calleno.im_lib.entity.base.Response
import com.calleno.im_lib.entity.bus.MessageSendStatusBus
import com.prinezo.xianjz.R
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.activity.TaskDetailActivity
import com.telsano.xian_job.activity.member_operation.MemberOpViolationActivity
import com.telsano.xian_job.activity.member_operation.ProhibitionUserActivity
import com.telsano.xian_job.activity.personal.ExamineHisRecordActivity
import com.telsano.xian_job.activity.task.ExamineRecordActivity
import com.telsano.xian_job.activity.use.ReportActivity
import com.telsano.xian_job.base.BaseChatActivity
import com.telsano.xian_job.model.UserInfoModel
import com.telsano.xian_job.model.bus.ConversationReadStatusBus
import com.calleno.im_lib.entity.bus.ImageEvent
import com.telsano.xian_job.model.bus.QuickReplyEditTextContentBus
import com.telsano.xian_job.model.http.CreateImMsgHttpBeen
import com.calleno.im_lib.entity.im_been.ImageContent
import com.calleno.im_lib.entity.im_been.VideoContent
import com.telsano.xian_job.model.json.CheckUserIdExistBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import com.telsano.xian_job.utils.emoji.EmojiBean
import com.telsano.xian_job.utils.keyboard.XhsEmoticonsKeyBoard
import com.telsano.xian_job.utils.keyboard.data.EmoticonEntity
import com.telsano.xian_job.utils.keyboard.interfaces.EmoticonClickListener
import com.telsano.xian_job.utils.keyboard.widget.EmoticonsKeyboardUtils
import com.telsano.xian_job.utils.keyboard.widget.FuncLayout
import com.telsano.xian_job.widget.ChatView
import com.telsano.xian_job.widget.PicOperationPop
import com.telsano.xian_job.widget.QuickReplyView
import com.telsano.xian_job.widget.SimpleAppsGridView
import com.telsano.xian_job.widget.listview.DropDownListView
import com.telsano.xian_job.widget.pop.CustomerEditChatUseIDPop
import com.telsano.xian_job.widget.pop.MemberEndOrderPop
import com.telsano.xian_job.widget.pop.MemberMoreOperationPopup
import constant.EmoticonConstants
import contract.ChatContractView
import ext.singleClick
import app.upload.FilePathUtils
import callback.SendCall as Call
import callback.SendCallback as Callback
import client.MessageSender
import app.chat2.UniqueIds as IdUtils
import app.chat2.ChatApi as ImMessageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ChatPresenter
import app.helper.AppSettings
import app.helper.DensityUtil
import app.helper.EmoticonHelper
import app.helper.GlideImageEngine
import tools.ImageUploader
import app.helper.PermissionChecker
import app.helper.PopupHelper
import app.helper.SessionUtils
import app.helper.ToastHelper
import app.helper.VideoCompressor
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import com.telsano.xian_job.widget.pop.FollowDialog
import callback.SendCall
import callback.SendCallback

/**
 * Routed by path, this activity is its own presenter view (ChatContractView), receives picked
 * videos through onVideoSelected, and hears the keyboard function panel open and close through
 * OnFuncPop and OnFuncClose.
 */
@Route(path = "/User/ChatActivity")
class ChatActivity : BaseChatActivity<ChatContractView, ChatPresenter>(), ChatContractView, VideoSelectCallback, FuncLayout.OnFuncKeyBoardListener {

    /**
     * Comes from the GroupBusinessType extra and is read only when no stored conversation row
     * exists, to seed that row and to pick the title suffix.
     */
    private var groupBusinessType = 0
    /**
     * Decides whether the peer id is targetId or groupId, which header buttons are hidden, and
     * whether read receipts and the shield check are sent.
     */
    private var isSingle = false
    /**
     * Stays false until the presenter calls onCheckShieldResult; while false, text, voice and
     * image sends in a non-group chat only show checkShieldToastMsg.
     */
    private var checkShieldResult = false
    private var isCustomerService = false
    private var isGoodSelectAppChat = false
    private var atMentionEnabled = false
    private var userInfo: UserInfoModel? = null
    private var createImMsg: CreateImMsgHttpBeen? = null
    private var jobInfoChatBean: IMMsgTaskGroupInfoDataJsonBeen? = null
    private var recordPermissionPending = false
    /**
     * Holds the task card row built by insertTaskMessage; sendTaskMessage reads its chatId,
     * targetId and isCus, and onDestroy records it as the conversation's last message.
     */
    private var currentMsg: ChatMsgListDb? = null
    private var businessMsg: ChatMsgListDb? = null
    private var listView: DropDownListView? = null
    private var emoticonKeyboard: XhsEmoticonsKeyBoard? = null
    private var chatView: ChatView? = null
    private var returnButton: ImageButton? = null
    private var rightButton: ImageButton? = null
    private var moreButton: ImageButton? = null
    private var lookTaskButton: Button? = null
    private var jobInfoLayout: LinearLayoutCompat? = null
    private var jobInfoText: TextView? = null
    private var advText: TextView? = null
    private var reportText: TextView? = null
    /**
     * Conversation row for chatId and the logged-in user, loaded or created in initChat; most send
     * and popup paths dereference it with !!.
     */
    private var chatListInfo: ChatListInfoDb? = null
    private var chatAdapter: ChatAdapter? = null
    /**
     * Set in initChat from the logged-in user's id and passed to popups and to startSingleChat as
     * the caller's id.
     */
    private var userId: String = ""
    private var recUserId: String? = ""
    private var taskUserId: String? = ""
    /**
     * Peer user id for a single chat; initChat overwrites it with groupId in a group chat, so
     * every message builder addresses the group.
     */
    private var targetId: String = ""
    private var targetAppKey: String = ""
    private var nickName: String = ""
    private var chatId: String = ""
    private var groupTitle: String = ""
    private var isFocusNotified: Boolean = true
    /**
     * The four codes below are the message "what" values MsgHandler branches on; the drop-down
     * listener in initChat posts msgRefreshList.
     */
    private val msgRefreshList = 0x1023
    private var groupId: String = ""
    private val msgCustom = 0x1024
    private val msgNoop = 0x1025
    private val msgMembersCount = 0x1026
    /**
     * Text from onShieldToastMsg shown whenever a send is blocked by checkShieldResult.
     */
    private var checkShieldToastMsg = ""
    private var jobInfoChat = ""
    /**
     * Handler on the main looper, so the delayed history refresh runs on the UI thread.
     */
    private val mHandler: MsgHandler = MsgHandler(this)

    /**
     * Looks up the header, list and keyboard views that initData and initChat later configure;
     * initListView is called last so listView is already assigned when it runs.
     */
    override fun initViews() {
        super.initViews()
        chatView = findViewById(R.id.chat_view)
        listView = findViewById(R.id.lv_chat)
        emoticonKeyboard = findViewById(R.id.ek_bar)
        returnButton = findViewById(R.id.jmui_return_btn)
        rightButton = findViewById(R.id.jmui_right_btn)
        moreButton = findViewById(R.id.jmui_right_btn_more)
        lookTaskButton = findViewById(R.id.but_look_task)
        advText = findViewById(R.id.tvAdv)
        jobInfoLayout = findViewById(R.id.llJobInfo)
        jobInfoText = findViewById(R.id.tvJobInfo)
        reportText = findViewById(R.id.tvChatYXReport)
        initListView()
    }

    /**
     * 初始化参数
     */
    override fun initData() {
        // Every extra is guarded by hasExtra, so a missing extra leaves the field at its declared
        // default (empty string, false or 0).
        super.initData()
        val curIntent = intent

        if (curIntent != null) {
            if (curIntent.hasExtra("TargetId")) {
                targetId = curIntent.getStringExtra("TargetId") ?: ""
            }
            if (curIntent.hasExtra("isSingle")) {
                isSingle = curIntent.getBooleanExtra("isSingle", false)
            }
            if (curIntent.hasExtra("CustomerService")) {
                isCustomerService = curIntent.getBooleanExtra("CustomerService", false)
            }
            if (curIntent.hasExtra("GroupId")) {
                groupId = curIntent.getStringExtra("GroupId") ?: ""
            }
            if (curIntent.hasExtra("GroupTitle")) {
                groupTitle = curIntent.getStringExtra("GroupTitle") ?: ""
            }
            if (curIntent.hasExtra("CreateMsg")) {
                val mCreateImMsg: CreateImMsgHttpBeen =
                    curIntent.getSerializableExtra("CreateMsg") as CreateImMsgHttpBeen
                createImMsg = mCreateImMsg
            }
            if (curIntent.hasExtra("NickName")) {
                nickName = curIntent.getStringExtra("NickName") ?: ""
            }
            if (curIntent.hasExtra("TargetAppKey")) {
                targetAppKey = curIntent.getStringExtra("TargetAppKey") ?: ""
            }
            if (curIntent.hasExtra("ChatID")) {
                chatId = curIntent.getStringExtra("ChatID") ?: ""
            }
            if (curIntent.hasExtra("GroupBusinessType")) {
                groupBusinessType =
                    curIntent.getIntExtra("GroupBusinessType", 0)
            }
            if (curIntent.hasExtra("RecUserID")) {
                recUserId = curIntent.getStringExtra("RecUserID") ?: ""
            }
            if (curIntent.hasExtra("TaskUserID")) {
                taskUserId = curIntent.getStringExtra("TaskUserID") ?: ""
            }
            if (curIntent.hasExtra("IsGoodSelectAppChat")) {
                isGoodSelectAppChat =
                    curIntent.getBooleanExtra("IsGoodSelectAppChat", false)
            }
            if (curIntent.hasExtra("JobInfoChat")) {
                jobInfoChat = curIntent.getStringExtra("JobInfoChat") ?: ""
            }
        }

        // The advertising line is shown for every chat except customer-service chats; good-select
        // chats hide it again further down.
        if (isCustomerService) {
            advText?.visibility = View.GONE
        } else {
            advText?.visibility = View.VISIBLE
        }
        returnButton?.setOnClickListener(View.OnClickListener {
            exit()
        })
        // Passes the screen density values to ChatView before any message view is laid out.
        chatView?.initModule(density, densityDpi)
        EmoticonHelper.addEmoticonFilters(emoticonKeyboard?.etChat)
        initEmoticonsKeyBoard()
        // The user is read once and captured by the click listeners below, so a later change of
        // login is not seen by those buttons.
        val user = SessionUtils.getUserInfo2()
        moreButton?.visibility = View.VISIBLE
        // Single chats hide all three group action buttons and ask the presenter whether the peer
        // is shielded; the answer comes back through onShieldToastMsg and onCheckShieldResult.
        if (isSingle) {
            rightButton?.visibility = View.GONE
            moreButton?.visibility = View.GONE
            lookTaskButton?.visibility = View.GONE
            if (presenter != null) {
                presenter?.checkShieldStatus(targetId)
            }
        }
        // Uses jobInfoChatBean from onTaskGroupInfo, so a tap before the task info arrives, or
        // with an empty taskId, does nothing.
        lookTaskButton?.setOnClickListener(View.OnClickListener {
            val info = jobInfoChatBean?.info
            if (info != null) {
                val taskId = info.taskId
                val recId = info.recId
                if (!TextUtils.isEmpty(taskId)) {
                    val intent = Intent(getContext(), TaskDetailActivity::class.java)
                    intent.putExtra("TaskId", taskId.toString())
                    intent.putExtra("TaskRecId", recId.toString())
                    startActivity(intent)
                }
            }
        })

        // A managerRole containing "3" in a single chat turns the right button into an id entry
        // popup; the entered id goes to checkUserIdExist, whose answer in onCheckUserIdExist opens
        // a new single chat.
        if (user != null && user.managerRole.contains("3") && isSingle) {
            rightButton?.visibility = View.VISIBLE
            rightButton?.setImageResource(R.drawable.icon_cus_chat_other)
            rightButton?.setOnClickListener(View.OnClickListener {
                (com.lxj.xpopup.XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .dismissOnBackPressed(true)
                    .asCustom(CustomerEditChatUseIDPop(getContext()!!))
                    .show() as CustomerEditChatUseIDPop)
                    .setOnConfirmListener { userID -> presenter?.checkUserIdExist(userID) }
            })
        } else {
            // Every other case opens the member list for groupId; in single chats without that
            // role the button was already hidden above.
            rightButton?.setImageResource(R.drawable.jmui_chat_detail)
            rightButton?.setOnClickListener(View.OnClickListener {
                val intent = Intent(getContext(), GroupMembersListActivity::class.java)
                intent.putExtra("GroupId", groupId)
                startActivity(intent)
            })
        }
        // Role "3" users get the conversation's groupBusinessType as the menu type; others get -1,
        // which turns menu position 1 into a revoke action.
        moreButton?.setOnClickListener(View.OnClickListener {
            if (user != null && user.managerRole.contains("3")) {
                showMoreOperationPopup(moreButton!!, chatListInfo?.groupBusinessType ?: 0)
            } else {
                showMoreOperationPopup(moreButton!!, -1)
            }
        })

        // Runs after all listeners are attached, so the title, adapter and presenter requests
        // reflect the flags read above.
        initChat()

        // 优选应用聊天：隐藏操作按钮，显示职位信息与举报入口
        if (isGoodSelectAppChat) {
            rightButton?.visibility = View.GONE
            moreButton?.visibility = View.GONE
            lookTaskButton?.visibility = View.GONE
            advText?.visibility = View.GONE
            // The job info bar appears only when the JobInfoChat extra was non-empty; the report
            // entry is always shown in good-select chats.
            if (!TextUtils.isEmpty(jobInfoChat)) {
                jobInfoLayout?.visibility = View.VISIBLE
                jobInfoText?.text = jobInfoChat
            }
            reportText?.visibility = View.VISIBLE
            reportText?.singleClick {
                val intent = Intent(getContext(), ReportActivity::class.java)
                intent.putExtra("IsGoodSelectAppChat", isGoodSelectAppChat)
                startActivity(intent)
            }
        }
    }

    /**
     * Anchors a MemberMoreOperationPopup at the view and maps each clicked position to an action
     * by groupBusinessType. Only types 1 and 2 act on clicks; any other type ignores every
     * position. Example: type 1, position 2 asks for confirmation and calls auditGroup with "2"
     * and the reject label, while type 2, position 2 opens ProhibitionUserActivity.
     */
    fun showMoreOperationPopup(view: View, menuType: Int) {
        val popup = com.lxj.xpopup.XPopup.Builder(getContext())
            .atView(view)
            .isDestroyOnDismiss(true)
            .isRequestFocus(false)
            .asCustom(MemberMoreOperationPopup(getContext()!!)) as MemberMoreOperationPopup
        // menuType is forwarded unchanged, so -1 from a user without role "3" reaches both the
        // popup and the position 1 branch below.
        popup.setAddOperationMenu(menuType)
        popup.setOperationInfo(chatListInfo?.groupBusinessType ?: 0, recUserId, taskUserId, userId)
        popup.setMoreOperation { position, _ ->
            val businessType = chatListInfo?.groupBusinessType ?: 0
            // The range check reads groupBusinessType again at click time, so a chatListInfo that
            // is null then counts as 0 and ignores the click.
            if (businessType >= 1 && businessType <= 2) {
                when (position) {
                    0 -> {
                        // 订单进度
                        val info = jobInfoChatBean?.info ?: return@setMoreOperation
                        if (TextUtils.isEmpty(info.recId)) {
                            showToast("此任务未提交审核或提交了但任务主没有同意和驳回")
                            return@setMoreOperation
                        }
                        val intent =
                            Intent(this@ChatActivity, ExamineHisRecordActivity::class.java)
                        intent.putExtra("RecID", info.recId)
                        intent.putExtra("isCustomer", true)
                        startActivity(intent)
                    }
                    1 -> {
                        // With menuType -1, position 1 revokes: type 2 confirms with the complaint
                        // wording, type 1 with the appeal wording, and both call revokeComplaint
                        // with groupId twice and a single space as the name for non-group rows.
                        if (menuType == -1) {
                            if (businessType == 2) {
                                PopupHelper.showConfirmDialog(getContext(), "确认撤销投诉？", "确认", "取消") {
                                    presenter?.revokeComplaint(
                                        groupId, groupId,
                                        if (!chatListInfo!!.isGroup) " " else chatListInfo!!.groupName,
                                        chatListInfo?.groupBusinessType ?: 0
                                    )
                                }
                            } else {
                                PopupHelper.showConfirmDialog(getContext(), "确认撤销申诉？", "确认", "取消") {
                                    presenter?.revokeComplaint(
                                        groupId, groupId,
                                        if (!chatListInfo!!.isGroup) " " else chatListInfo!!.groupName,
                                        chatListInfo?.groupBusinessType ?: 0
                                    )
                                }
                            }
                        } else if (businessType == 2) {
                            val intent =
                                Intent(
                                    this@ChatActivity,
                                    MemberOpViolationActivity::class.java
                                )
                            intent.putExtra("GroupId", groupId)
                            intent.putExtra("TargetAppKey", targetAppKey)
                            intent.putExtra("GroupTitle", chatListInfo?.groupName)
                            intent.putExtra(
                                "groupBusinessType",
                                chatListInfo?.groupBusinessType ?: 0
                            )
                            startActivity(intent)
                        } else {
                            PopupHelper.showConfirmDialog(getContext(), "确认通过？", "确认", "取消") {
                                presenter?.auditGroup(
                                    groupId, "1", groupId,
                                    if (!chatListInfo!!.isGroup) " " else chatListInfo!!.groupName,
                                    chatListInfo?.groupBusinessType ?: 0,
                                    chatListInfo!!.groupBusinessType, "通过"
                                )
                            }
                        }
                    }
                    2 -> {
                        // 禁用用户
                        if (businessType == 2) {
                            val intent =
                                Intent(
                                    this@ChatActivity,
                                    ProhibitionUserActivity::class.java
                                )
                            intent.putExtra("GroupId", groupId)
                            intent.putExtra("TargetAppKey", targetAppKey)
                            intent.putExtra("GroupTitle", chatListInfo?.groupName)
                            intent.putExtra(
                                "groupBusinessType",
                                chatListInfo?.groupBusinessType ?: 0
                            )
                            startActivity(intent)
                        } else {
                            PopupHelper.showConfirmDialog(getContext(), "确认驳回？", "确认", "取消") {
                                presenter?.auditGroup(
                                    groupId, "2", groupId,
                                    if (!chatListInfo!!.isGroup) " " else chatListInfo!!.groupName,
                                    chatListInfo?.groupBusinessType ?: 0,
                                    chatListInfo!!.groupBusinessType, "驳回"
                                )
                            }
                        }
                    }
                    // Type 2 opens the violation list for the receiving user and task user from
                    // the task info; type 1 opens the violation operation screen instead.
                    3 -> {
                        if (businessType == 2) {
                            val info = jobInfoChatBean?.info ?: return@setMoreOperation
                            val intent =
                                Intent(this@ChatActivity, ChatViolationActivity::class.java)
                            intent.putExtra("recUserID", info.userId)
                            intent.putExtra("recTaskUserID", info.taskUserId)
                            startActivity(intent)
                        } else {
                            val intent =
                                Intent(
                                    this@ChatActivity,
                                    MemberOpViolationActivity::class.java
                                )
                            intent.putExtra("GroupId", groupId)
                            intent.putExtra("TargetAppKey", targetAppKey)
                            intent.putExtra("GroupTitle", chatListInfo?.groupName)
                            intent.putExtra(
                                "groupBusinessType",
                                chatListInfo?.groupBusinessType ?: 0
                            )
                            startActivity(intent)
                        }
                    }
                    // Type 2 ends the order through showEndOrderPop; type 1 opens the prohibition
                    // screen at this position.
                    4 -> {
                        // 结束订单
                        if (businessType == 2) {
                            showEndOrderPop()
                        } else {
                            val intent =
                                Intent(
                                    this@ChatActivity,
                                    ProhibitionUserActivity::class.java
                                )
                            intent.putExtra("GroupId", groupId)
                            intent.putExtra("TargetAppKey", targetAppKey)
                            intent.putExtra("GroupTitle", chatListInfo?.groupName)
                            intent.putExtra(
                                "groupBusinessType",
                                chatListInfo?.groupBusinessType ?: 0
                            )
                            startActivity(intent)
                        }
                    }
                    // Type 2 opens the examine record list by taskId; type 1 opens
                    // ChatViolationActivity, and both return silently without task info.
                    5 -> {
                        if (businessType == 2) {
                            val info = jobInfoChatBean?.info ?: return@setMoreOperation
                            val intent =
                                Intent(getContext(), ExamineRecordActivity::class.java)
                            intent.putExtra("TaskId", info.taskId)
                            startActivity(intent)
                        } else {
                            // 查看违规记录
                            val info = jobInfoChatBean?.info ?: return@setMoreOperation
                            val intent =
                                Intent(
                                    this@ChatActivity,
                                    ChatViolationActivity::class.java
                                )
                            intent.putExtra("recUserID", info.userId)
                            intent.putExtra("recTaskUserID", info.taskUserId)
                            startActivity(intent)
                        }
                    }
                    6 -> {
                        val info = jobInfoChatBean?.info ?: return@setMoreOperation
                        val intent = Intent(
                            getContext(),
                            ExamineRecordActivity::class.java
                        )
                        intent.putExtra("TaskId", info.taskId)
                        startActivity(intent)
                    }
                    else -> {}
                }
            }
        }
        popup.show()
    }

    /**
     * Shows the end-order popup; its confirm passes the task info id (empty string before
     * onTaskGroupInfo), the reason, groupId and the end type as text to presenter.endOrder.
     */
    fun showEndOrderPop() {
        (com.lxj.xpopup.XPopup.Builder(getContext())
            .asCustom(MemberEndOrderPop(getContext()!!))
            .show() as MemberEndOrderPop)
            .setOnConfirmListener { reason, endType ->
                presenter?.endOrder(
                    jobInfoChatBean?.info?.id ?: "", reason, groupId, true,
                    if (chatListInfo!!.isGroup) " " else chatListInfo!!.groupName,
                    chatListInfo?.groupBusinessType ?: 0, endType.toString()
                )
            }
    }

    /**
     * Wires the emoticon keyboard: emoticon pages, this activity as panel listener, the app grid
     * and quick-reply panels (both told whether the chat is a group), and the send, voice and
     * list-touch handlers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initEmoticonsKeyBoard() {
        emoticonKeyboard?.setAdapter(EmoticonHelper.getPageSetAdapter(this, emoticonClickListener))
        emoticonKeyboard?.addOnFuncKeyBoardListener(this)
        val simpleAppsGridView = SimpleAppsGridView(this, !isSingle)
        emoticonKeyboard?.addFuncView(simpleAppsGridView)

        // Picking a quick reply replaces the whole input text and then toggles the quick-reply
        // panel with -2.
        val quickReplyView = QuickReplyView(this, !isSingle, object : QuickReplyEditTextContentBus {
            override fun setQuickReplyEidt(quickReplyContent: String) {
                emoticonKeyboard?.etChat?.setText(quickReplyContent)
                emoticonKeyboard?.toggleFuncViewQuickReply(-2)
            }
        })
        emoticonKeyboard?.addFuncViewQuickReply(quickReplyView)

        // Any size change of the input, such as a new line, re-scrolls the list to the last
        // message.
        emoticonKeyboard?.etChat?.setOnSizeChangedListener { _, _, _, _ ->
            updateListView()
        }
        // Empty input is ignored; a non-group chat still blocked by the shield check shows the
        // toast and keeps the text, otherwise the text is sent and the input cleared.
        emoticonKeyboard?.btnSend?.setOnClickListener(View.OnClickListener {
            val content = emoticonKeyboard?.etChat?.text.toString()
            updateListView()
            if (content == "") return@OnClickListener
            if (chatListInfo != null && !chatListInfo!!.isGroup && !checkShieldResult) {
                showMessage(checkShieldToastMsg.toString())
                return@OnClickListener
            }
            sendMessage(content, false)
            emoticonKeyboard?.etChat?.setText("")
        })
        emoticonKeyboard?.etChat?.addTextChangedListener(object : TextWatcher {
            var lastText: CharSequence = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                lastText = s
                // start and count place the inserted characters, so this reads the
                // first inserted character.
                if (s.isNotEmpty() && count >= 1 && s.subSequence(start, start + 1)[0] == '@') {
                    val mentionEnabled = atMentionEnabled
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (lastText.isNotEmpty()) {
                    atMentionEnabled = false
                }
            }
        })
        emoticonKeyboard?.etChat?.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                val focusNotified = isFocusNotified
            }
        // The voice button applies the same shield gate, then shows an explanation dialog before
        // the runtime request if RECORD_AUDIO is not yet granted.
        emoticonKeyboard?.voiceOrText?.setOnClickListener(View.OnClickListener { view ->
            if (view.id == R.id.btn_voice_or_text) {
                if (chatListInfo != null && !chatListInfo!!.isGroup && !checkShieldResult) {
                    showMessage(checkShieldToastMsg.toString())
                    return@OnClickListener
                }
                if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
                    PopupHelper.showPermissionDialog(
                        this, "申请麦克风权限",
                        "用于聊天场景中发送语音", {
                            requestRecordAudioPermission()
                        }, {}
                    )
                } else requestRecordAudioPermission()
            }
        })
        // Touching the list moves focus off the input and hides the soft keyboard; returning false
        // lets the list still scroll and handle clicks.
        chatView?.chatListView?.setOnTouchListener(View.OnTouchListener { _, _ ->
            chatView!!.chatListView.isFocusable = true
            chatView!!.chatListView.isFocusableInTouchMode = true
            chatView!!.chatListView.requestFocus()
            PermissionChecker.hideKeyboard(this)
            false
        })
    }

    /**
     * On grant, the keyboard switches to voice mode and the record button gets this chat's row,
     * adapter and view so recordings land in this conversation. On denial, the permission is
     * checked again and voice mode still starts if granted, otherwise the settings tip is shown;
     * the rationale step continues the request at once.
     */
    private fun requestRecordAudioPermission() {
        com.yanzhenjie.permission.AndPermission.with(this)
            .runtime()
            .permission(Manifest.permission.RECORD_AUDIO)
            .onGranted { _ ->
                emoticonKeyboard?.setVideoText()
                emoticonKeyboard?.btnVoice?.setChatInfo(
                    chatListInfo,
                    chatAdapter, chatView
                )
            }
            .onDenied { _ ->
                recordPermissionPending = true
                if (PermissionChecker.hasAudioPermission(this)) {
                    emoticonKeyboard?.setVideoText()
                    emoticonKeyboard?.btnVoice?.setChatInfo(
                        chatListInfo,
                        chatAdapter, chatView
                    )
                } else {
                    showPermissionSettingTip()
                }
            }
            .rationale { _, _, executor ->
                executor.execute()
            }
            .start()
    }

    /**
     * 推送来的消息属于当前会话时刷新列表：与最后一条相同则刷新，否则追加
     */
    fun refreshMessage(appMessage: Head, msgListDbNew: ChatMsgListDb) {
        var currentMsg: ChatMsgListDb? = null
        var againKeyChain = false
        if (appMessage.target == 1) {
            val refreshTargetId = if (appMessage.direct == 2) appMessage.sendUserId else appMessage.targetId
            if (refreshTargetId.toString() == targetId) {
                if (chatId == msgListDbNew.chatId) {
                    if (chatAdapter != null) currentMsg = chatAdapter!!.getLastMsg()
                    if (currentMsg != null) {
                        // Ids are compared as text in this branch and directly in the other one.
                        if (msgListDbNew.get_msgId().toString() == currentMsg.get_msgId().toString()) againKeyChain = true
                    }
                    if (againKeyChain) {
                        chatAdapter?.notifyDataSetChanged()
                    } else {
                        chatAdapter?.addMsg(msgListDbNew)
                    }
                }
            }
        } else {
            if (chatId == msgListDbNew.chatId) {
                if (chatAdapter != null) currentMsg = chatAdapter!!.getLastMsg()
                if (currentMsg != null) {
                    if (msgListDbNew.get_msgId() == currentMsg.get_msgId()) againKeyChain = true
                }
                if (againKeyChain) {
                    chatAdapter?.notifyDataSetChanged()
                } else {
                    chatAdapter?.addMsg(msgListDbNew)
                }
            }
        }
    }

    /**
     * In full-screen mode the emoticon keyboard gets the key event first, and it goes to the
     * normal dispatch only if the keyboard did not consume it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            val dispatchKeyEventInFullScreen =
                emoticonKeyboard!!.dispatchKeyEventInFullScreen(event)
            if (!dispatchKeyEventInFullScreen) super.dispatchKeyEvent(event) else dispatchKeyEventInFullScreen
        } else super.dispatchKeyEvent(event)
    }

    /**
     * The process-wide flag keeps a second tip from stacking on an open one; it is cleared only in
     * the confirm action, so other ways of closing the dialog leave it set.
     */
    fun showPermissionSettingTip() {
        if (!XianJobApplication.isAndPermissionTipPop) {
            XianJobApplication.isAndPermissionTipPop = true
            PopupHelper.showConfirmDialog(getContext(), "请打开手机权限，能方便您更好的体验", "去设置", "取消") {
                recordPermissionPending = false
                XianJobApplication.isAndPermissionTipPop = false
                AppSettings.openAppSettings(this)
            }
        }
    }

    /**
     * 收到推送上来的消息
     *
     * @param event 收到另一端发过来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationListRefreshBus) {
        // Nothing happens if the event has no head or the message is not in local storage;
        // sendMessage and sendVideoMessage post this same event after storing, so outgoing
        // messages can also take this path.
        val appMessage = event.appMessage ?: return
        // 查询要推送的消息在不在本地
        val currentListDb = ImMessageUtils.getChatMessage(
            event.cahtListInfo.chatId, event.cahtListInfo.userId,
            event.cahtListInfo.msgId.toString()
        ) ?: return
        if (appMessage.businessType == 18) {
            businessMsg = currentListDb
        }
        refreshMessage(appMessage, currentListDb)
        // 更新会话列表
        if (chatListInfo != null && chatId == event.cahtListInfo.chatId) {
            val cahtListInfo = event.cahtListInfo
            cahtListInfo?.unReadMsgCount = 0
            ImMessageUtils.markChatRead(cahtListInfo!!.chatId, cahtListInfo.userId)
            ImMessageUtils.updateChatListInfo(cahtListInfo.chatId, "", cahtListInfo.contentType, 0, cahtListInfo.userId, "", "", 0L)
            if (isSingle) sendReadMessage("")
            val conversationUnReadBus = ConversationUnReadBus(chatListInfo!!, event.appMessage)
            EventBus.getDefault().post(conversationUnReadBus)
        }
    }

    /**
     * Without a logged-in user it shows a toast and returns without closing; an empty chatId shows
     * a toast and finishes.
     */
    fun initChat() {
        val model = SessionUtils.getUserInfo2()
        userInfo = model
        if (model == null) {
            showToast("会话消息不存在！")
            return
        }
        userId = userInfo!!.id.toString()
        if (TextUtils.isEmpty(chatId)) {
            showToast("会话消息不存在！")
            finish()
            return
        }
        chatListInfo = ImMessageUtils.getChatListInfo(chatId, userId)
        // No stored row yet, so one is built from the intent extras and stored as the chat
        // starters store theirs, so that sendMessage's stored-row check finds it.
        if (chatListInfo == null) {
            chatListInfo = ChatListInfoDb()
            chatListInfo!!.groupName = groupTitle
            chatListInfo!!.chatId = chatId
            chatListInfo!!.isGroup = !isSingle
            chatListInfo!!.userId = userId
            chatListInfo!!.groupBusinessType = groupBusinessType
            // groupType is 1 only for business type 1, else 0; for example GroupBusinessType 2
            // gives groupType 0, which the send paths turn into head.groupBusinessType 2.
            chatListInfo!!.groupType = if (groupBusinessType == 1) 1 else 0
            // Stores the new row with the peer id and name chosen by isSingle and 1 as the last
            // argument for customer-service chats.
            ImMessageUtils.saveConversation(chatId, userId, !isSingle, if (isSingle) targetId else groupId, if (isSingle) nickName else groupTitle, "", "", chatListInfo!!.groupType, if (isCustomerService) 1 else 0)
        }
        // Opening the screen counts as reading: a receipt goes out in single chats, and the row's
        // unread count and message read flags are cleared in storage.
        if (isSingle) sendReadMessage("")
        chatListInfo?.unReadMsgCount = 0
        ImMessageUtils.updateChatListInfo(chatListInfo!!.chatId, "", chatListInfo!!.contentType, 0, chatListInfo?.userId, "", "", 0L)
        ImMessageUtils.markChatRead(chatListInfo!!.chatId, chatListInfo!!.userId)
        // A single chat without targetId finishes here, after the read work above. The title
        // prefers, in order: the nickname (or the fixed fallback) for customer service, then
        // GroupTitle, then the stored peer nickname, then the raw targetId.
        if (isSingle) {
            if (TextUtils.isEmpty(targetId)) {
                finish()
                return
            }
            if (isCustomerService) {
                if (TextUtils.isEmpty(nickName)) {
                    chatView?.setChatTitle("客服")
                } else {
                    chatView?.setChatTitle(nickName)
                }
            } else if (!TextUtils.isEmpty(groupTitle)) {
                chatView?.setChatTitle(groupTitle)
            } else {
                if (!TextUtils.isEmpty(chatListInfo?.chatUserNickName)) {
                    chatView?.setChatTitle(chatListInfo?.chatUserNickName)
                } else {
                    chatView?.setChatTitle(targetId.toString())
                }
            }
        } else {
            // A group chat without groupId returns here, before the presenter request and before
            // chatAdapter is created.
            if (TextUtils.isEmpty(groupId)) return
            targetId = groupId.toString()
            if (chatListInfo != null) {
                if (!TextUtils.isEmpty(chatListInfo?.groupName)) {
                    // Business type 1 appends the appeal tag and any other value the complaint
                    // tag; the stored group name wins over the GroupTitle extra.
                    val groupName = if (chatListInfo != null && chatListInfo!!.groupBusinessType == 1) {
                        "${chatListInfo?.groupName}[申诉]"
                    } else {
                        "${chatListInfo?.groupName}[投诉]"
                    }
                    chatView?.setGroupTitle(groupName, 3)
                } else {
                    val groupName = if (groupBusinessType == 1) "$groupTitle[申诉]" else "$groupTitle[投诉]"
                    chatView?.setGroupTitle(groupName, 3)
                }
                chatView?.showGroupBusinessView()
            } else {
                if (!TextUtils.isEmpty(groupTitle)) {
                    chatView?.setChatTitle(groupTitle)
                } else {
                    chatView?.setChatTitle(R.string.group)
                }
                chatView?.showGroupDefaultView()
            }
            chatView?.initGroupView()
        }
        // Groups opened with a CreateMsg extra create the group message; others fetch existing
        // task group info, which onTaskGroupInfo stores for the popups and the look-task button.
        if (!isSingle) {
            if (createImMsg != null) presenter?.createGroupMsg(createImMsg)
            else presenter?.getTaskGroupInfo("", groupId.toString())
        }
        chatAdapter = ChatAdapter(this, chatListInfo, onMsgActionListener)
        chatView?.setChatListAdapter(chatAdapter)
        // Pulling down posts msgRefreshList with a one-second delay, and MsgHandler then loads
        // older messages and restores the position.
        chatView?.listView?.setOnDropDownListener { mHandler.sendEmptyMessageDelayed(msgRefreshList, 1000L) }
        chatView?.scrollToBottom()
    }

    /**
     * A finger-driven scroll collapses the keyboard panel so the list gets the space back.
     */
    private fun initListView() {
        listView?.setAdapter(chatAdapter)
        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    emoticonKeyboard?.reset()
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
    }

    /**
     * Lets the user pick one image; the camera entry is hidden in good-select chats, and
     * cancelling sends nothing.
     */
    private fun openGallery() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isDisplayCamera(!isGoodSelectAppChat)
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(selectList: ArrayList<LocalMedia>) {
                    handleSelectedImages(selectList)
                }

                override fun onCancel() {}
            })
    }

    /**
     * Opening a function panel shrinks the list, so it is scrolled back to the last message.
     */
    override fun OnFuncPop(height: Int) {
        updateListView()
    }

    override fun OnFuncClose() {}

    /**
     * Selection is posted so it runs after the layout pass requested just before it, when count
     * reflects the new size.
     */
    fun updateListView() {
        listView?.requestLayout()
        listView?.post { listView?.let { it.setSelection(it.count - 1) } }
    }

    /**
     * The delete key removes one character; image emoticons are sent at once as an image message;
     * emoji and text emoticons are inserted at the cursor start without replacing a selection;
     * null or empty content is ignored.
     */
    private val emoticonClickListener: EmoticonClickListener<Any> =
        object : EmoticonClickListener<Any> {
            override fun onEmoticonClick(`object`: Any?, actionType: Int, isDelBtn: Boolean) {
                if (isDelBtn) {
                    EmoticonHelper.deleteLastChar(emoticonKeyboard?.etChat)
                } else {
                    if (`object` == null) return
                    if (actionType == EmoticonConstants.EMOTICON_CLICK_IMAGE) {
                        if (`object` is EmoticonEntity) {
                            sendEmoticonImage(`object`.iconUri)
                        }
                    } else {
                        val content = if (`object` is EmojiBean) {
                            `object`.emoji
                        } else if (`object` is EmoticonEntity) {
                            `object`.content
                        } else {
                            null
                        }
                        if (content.isNullOrEmpty()) return
                        val index: Int? = emoticonKeyboard?.etChat?.selectionStart
                        val editable: Editable? = emoticonKeyboard?.etChat?.text
                        if (index != null && editable != null) {
                            editable.insert(index, content)
                        }
                    }
                }
            }
        }

    /**
     * Builds a text message, or an image message whose content is the uploaded image link, then
     * fills the head fields shared by all send paths. The message is stored and announced before
     * sending, so the stored-message lookup in onEvent can find it. If createChatMsgDb or the
     * stored conversation row is missing, the method returns before anything is stored or sent.
     */
    private fun sendMessage(content: String, pic: Boolean) {
        val currentUser = userInfo
        // Reads as (role contains "3") or customer service; either gives 1 to the builder, for
        // example a customer-service chat with a plain user gives 1.
        val isMF = currentUser != null && currentUser.managerRole != null && currentUser.managerRole.orEmpty().contains("3") || isCustomerService
        val entity: AppMessage = if (!pic) {
            ImMessageUtils.createTextMessage(
                userInfo!!.id.toString(), targetId.toString(),
                content.toString(),
                userInfo!!.token, userInfo!!.nickName, userInfo!!.headImg,
                chatId, !TextUtils.isEmpty(groupId), if (isMF) 1 else 0,
                if (chatListInfo!!.isGroup) " " else chatListInfo!!.groupName
            )
        } else {
            ImMessageUtils.createImgMessage(
                userInfo!!.id.toString(), targetId.toString(),
                content.toString(),
                userInfo!!.token, userInfo!!.nickName, userInfo!!.headImg,
                chatId, !TextUtils.isEmpty(groupId), if (isMF) 1 else 0,
                if (chatListInfo!!.isGroup) " " else chatListInfo!!.groupName
            )
        }
        entity.msgStatus = 3
        entity.head.msgStatus = 3
        // Only group heads get a business type: groupType 1 becomes 1, groupType 0 becomes 2, and
        // any other value leaves the head as built.
        if (chatListInfo!!.isGroup) {
            if (chatListInfo!!.groupType == 1) {
                entity.head.groupBusinessType = 1
            }
            if (chatListInfo!!.groupType == 0) {
                entity.head.groupBusinessType = 2
            }
            entity.head.groupName = chatListInfo!!.groupName
        }
        entity.head.direct = 1
        if (entity.head.target == 2) entity.head.sendUserNickName = groupTitle
        val msgListEntity = ImMessageUtils.createChatMsgDb(entity.head, userInfo!!.id.toString(), entity.head.target == 2, isCustomerService)
            ?: return
        msgListEntity.groupType = chatListInfo?.groupType ?: -1
        val chatListDb = ImMessageUtils.getChatListInfo(
            msgListEntity.chatId,
            msgListEntity.userId
        ) ?: return
        ImMessageUtils.insertChatMessage(msgListEntity) //数据缓存
        //更新消息msgId
        if (msgListEntity.get_msgId() != null) {
            // A row without a message id gets a fresh unique long id, so the conversation row
            // always carries some id.
            chatListDb.msgId = msgListEntity.get_msgId()
        } else {
            chatListDb.msgId = IdUtils.uniqueLongId()
        }
        /*
         * 推送会话列表
         * */
        val conversationListRefreshBus =
            ConversationListRefreshBus(chatListDb, entity.head)
        EventBus.getDefault().post(conversationListRefreshBus)
        // Adds the task card the first time a message is sent in a chat opened with task data.
        insertTaskMessage(userInfo!!)
        /*
         * 发送消息
         * */
        MessageSender.getInstance().send(ImMessageUtils.toPacket(entity), object : Callback {
            override fun onResponse(call: Call, response: Response) {}

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    /**
     * 带任务信息进入聊天时，记录中还没有该任务的消息则插入一条任务消息
     */
    fun insertTaskMessage(model: UserInfoModel) {
        val taskId = createImMsg?.taskId ?: ""
        if (TextUtils.isEmpty(taskId)) return
        val info = chatListInfo ?: return
        val chatMessages = ImMessageUtils.getChatMessages(chatId, info.userId)
        //判断是否插过任务消息 ，如果聊天记录存在某一模块消息，则不需要添加
        var addTaskMsg = true
        for (entity in chatMessages ?: ArrayList<ChatMsgListDb>()) {
            val extraParam = entity.extraParam
            if (TextUtils.isEmpty(extraParam)) continue
            val beanExtraParam =
                JSON.parseObject(extraParam, ExtraParamTaskBeen::class.java)
            beanExtraParam.setCheckShieldResult(checkShieldResult)
            if (beanExtraParam.taskID == createImMsg?.taskId) {
                addTaskMsg = false
                break
            }
        }
        if (addTaskMsg) {
            val beanExtraParam = ExtraParamTaskBeen()
            beanExtraParam.taskID = createImMsg?.taskId.toString()
            beanExtraParam.taskTitle = createImMsg?.taskTitle.toString()
            beanExtraParam.taskName = createImMsg?.taskName.toString()
            // The price becomes "+<price>元", for example 15 gives "+15元"; text fields built with
            // toString turn a null value into the word null.
            beanExtraParam.taskPrice = "+${createImMsg?.taskPrice}元"
            beanExtraParam.taskPublishUserHead = createImMsg?.taskPublishUserHead ?: ""
            beanExtraParam.taskLook = "0"
            beanExtraParam.taskMsg = "0"
            beanExtraParam.taskMsgUserId = createImMsg?.userId.toString()
            beanExtraParam.taskTargetId = targetId.toString()
            beanExtraParam.setCheckShieldResult(checkShieldResult)
            beanExtraParam.setCheckShieldToastMsg(checkShieldToastMsg)
            val msgTaskListEntity = ImMessageUtils.createTaskMessage(
                model.id.toString(), targetId.toString(), model.token,
                JSON.toJSONString(beanExtraParam), model.nickName, model.headImg,
                chatId, 0
            )
            //发送状态
            msgTaskListEntity.msgStatus = 3
            msgTaskListEntity.head.direct = 1
            if (msgTaskListEntity.head.target == 2) msgTaskListEntity.head.sendUserNickName = groupTitle
            val msgTaskListDb =
                ImMessageUtils.createChatMsgDb(msgTaskListEntity.head, model.id.toString(), msgTaskListEntity.head.target == 2, false)
                    ?: return
            msgTaskListDb.groupType = chatListInfo?.groupType ?: -1
            currentMsg = msgTaskListDb
            sendTaskMessage(beanExtraParam)
        }
    }

    /**
     * Uploads the video first; on code 0 the first frame is saved to a file and uploaded as the
     * cover, and only when that also returns 0 is the video message sent with both links. A video
     * failure shows its message, while a cover failure sends nothing.
     */
    override fun onVideoSelected(filePath: String, firstFrame: Bitmap) {
        val videoContent = VideoContent()
        videoContent.createVideoContentFile(getContext(), File(filePath), object : VideoSendListener {
            override fun onResult(code: Int, msg: String?, content: VideoContent?) {
                if (code == 0) {
                    // 保存首帧作为封面并上传，成功后发送视频消息
                    val coverPath = DensityUtil.saveBitmapToFile(getContext(), firstFrame)
                    videoContent.createImageContentFile(
                        getContext(),
                        File(coverPath)
                    ) { imageCode, _, imageContent ->
                        if (imageCode == 0) {
                            sendVideoMessage(content?.video_link ?: "", imageContent.img_link)
                        }
                    }
                } else {
                    showToast(msg ?: "")
                }
            }
        })
    }

    /**
     * Sends a receipt with the same head settings as sendMessage; it is neither stored nor posted,
     * and type is 1 for role "3" users or customer-service chats.
     */
    fun sendReadMessage(content: String) {
        val model = SessionUtils.getUserInfo2()
        val type = if (model != null && model.managerRole.contains("3")) 1 else if (isCustomerService) 1 else 0
        val message = ImMessageUtils.createTextMessageRead(
            model.id.toString(), targetId.toString(), content.toString(),
            model.token, model.nickName, model.headImg,
            chatId, !TextUtils.isEmpty(groupId), type,
            if (chatListInfo!!.isGroup) " " else chatListInfo!!.groupName
        )
        message.msgStatus = 3
        message.head.msgStatus = 3
        if (chatListInfo!!.isGroup) {
            if (chatListInfo!!.groupType == 1) {
                message.head.groupBusinessType = 1
            }
            if (chatListInfo!!.groupType == 0) {
                message.head.groupBusinessType = 2
            }
            message.head.groupName = chatListInfo!!.groupName
        }
        message.head.direct = 1
        if (message.head.target == 2) message.head.sendUserNickName = groupTitle
        MessageSender.getInstance().send(ImMessageUtils.toPacket(message), object : Callback {
            override fun onResponse(call: Call, response: Response) {}

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    /**
     * Follows sendMessage but carries the cover link as ExtraParamVideoBeen JSON and copies the
     * message id without a fallback; internal so sendVideoFromSheet can call it.
     */
    internal fun sendVideoMessage(content: String, thumbUrl: String) {
        val model = SessionUtils.getUserInfo2()
        val extraParam = ExtraParamVideoBeen()
        extraParam.thumbUrl = thumbUrl
        val message = ImMessageUtils.createVideoMessage(
            model.id.toString(), targetId.toString(), content.toString(),
            model.token, model.nickName, model.headImg, chatId,
            if (chatListInfo!!.isGroup) " " else chatListInfo!!.groupName,
            JSON.toJSONString(extraParam)
        )
        message.msgStatus = 3
        message.head.msgStatus = 3
        if (chatListInfo!!.isGroup) {
            if (chatListInfo!!.groupType == 1) {
                message.head.groupBusinessType = 1
            }
            if (chatListInfo!!.groupType == 0) {
                message.head.groupBusinessType = 2
            }
            message.head.groupName = chatListInfo!!.groupName
        }
        message.head.direct = 1
        if (message.head.target == 2) message.head.sendUserNickName = groupTitle
        val msgListEntity = ImMessageUtils.createChatMsgDb(message.head, model.id.toString(), message.head.target == 2, isCustomerService)
            ?: return
        msgListEntity.groupType = chatListInfo?.groupType ?: -1
        val chatSingleUser = ImMessageUtils.getChatListInfo(msgListEntity.chatId, msgListEntity.userId)
            ?: return
        ImMessageUtils.insertChatMessage(msgListEntity)
        chatSingleUser.msgId = msgListEntity.get_msgId()
        EventBus.getDefault().post(ConversationListRefreshBus(chatSingleUser, message.head))
        insertTaskMessage(model!!)
        MessageSender.getInstance().send(ImMessageUtils.toPacket(message), object : Callback {
            override fun onResponse(call: Call, response: Response) {}

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    private fun handleSelectedImages(selectList: ArrayList<LocalMedia>) {
        val imgArrs = ArrayList<String>()
        for (album in selectList) {
            var url = album?.path ?: ""
            if (TextUtils.isEmpty(url)) {
                continue
            }
            if (url.startsWith("content://")) {
                url = FilePathUtils.getFileFromContentUri(Uri.parse(album?.path), this)
            }
            imgArrs.add(url)
        }
        compressAndSendImages(imgArrs)
    }

    /**
     * Each file the uploader reports is turned into image content, and a successful result (code
     * 0) is sent as an image message.
     */
    fun compressAndSendImages(imgArrs: List<String>) {
        ImageUploader.upload(this, imgArrs, ImageUploader.UploadCallback { file, _ ->
            val messageContent = ImageContent()
            messageContent.createImageContentFile(getContext(),
                this, file
            ) { code, _, imageContent ->
                if (code == 0) {
                    sendMessage(imageContent.img_link, true)
                }
            }
        })
    }

    /**
     * The chat id comes from both user ids. startActivity returns before the new screen is
     * created, so the row saved right after is normally in place when the new screen's initChat
     * looks it up; if not, initChat builds one from the extras.
     */
    fun startSingleChat(targetUserId: String, nickName: String, myUserId: String, headImg: String) {
        val intent = Intent(getContext(), ChatActivity::class.java)
        intent.putExtra("TargetId", targetUserId)
        intent.putExtra("CustomerService", false)
        intent.putExtra("isSingle", true)
        intent.putExtra("TargetAppKey", "")
        intent.putExtra("NickName", nickName)
        val chatId = ImMessageUtils.createChatId(targetUserId, myUserId)
        intent.putExtra("ChatID", chatId)
        startActivity(intent)
        ImMessageUtils.saveChatListInfo(
            chatId, myUserId, false,
            targetUserId, nickName, headImg.toString(), "", -1, 0
        )
    }

    /**
     * 表情图片 uri 去掉 "file://" 前缀后作为图片发送
     */
    private fun sendEmoticonImage(url: String) {
        val fileUrl = url.substring(7)
        val messageContent = ImageContent()
        messageContent.createImageContentFile(getContext(),
            this,
            File(fileUrl)
        ) { code, _, imageContent ->
            if (code == 0) {
                sendMessage(imageContent.img_link, true)
            }
        }
    }

    /**
     * Sends the task card built by insertTaskMessage and returns if currentMsg is unset. Type is 1
     * when managerRole equals "3" exactly or the row is a customer-service row, else 0. Only after
     * a successful response is the card rebuilt from the head, given the conversation's groupType,
     * recorded as the last message, stored and shown; a failure stores nothing.
     */
    fun sendTaskMessage(beanExtraParam: ExtraParamTaskBeen) {
        val map = HashMap<String, String>()
        map["taskTitle"] = beanExtraParam.taskTitle
        map["taskName"] = beanExtraParam.taskName
        map["taskID"] = beanExtraParam.taskID
        map["taskPrice"] = beanExtraParam.taskPrice
        map["taskLook"] = "0"
        map["taskPublishUserHead"] = beanExtraParam.taskPublishUserHead ?: ""
        map["taskMsg"] = "0"
        map["taskMsgUserId"] = beanExtraParam.taskMsgUserId
        map["taskTargetId"] = beanExtraParam.taskTargetId
        currentMsg ?: return
        val user = SessionUtils.getUserInfo2()
        val type = if (user == null || user.managerRole == null || user.managerRole != "3") {
            if (!currentMsg!!.isCus) 0 else 1
        } else 1
        // Throws if no user is logged in, before anything is sent.
        user!!
        val msgTaskListEntity = ImMessageUtils.createTaskMessage(
            "${user.id}", "${currentMsg!!.targetId}", user.token,
            JSON.toJSONString(map), user.nickName, user.headImg,
            currentMsg!!.chatId, type
        )
        //发送状态
        msgTaskListEntity.msgStatus = 3
        MessageSender.getInstance().send(ImMessageUtils.toPacket(msgTaskListEntity), object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val db = ImMessageUtils.getChatListInfo(
                    currentMsg!!.chatId + "",
                    "" + user.id
                )
                msgTaskListEntity.head.direct = 1
                if (msgTaskListEntity.head.target == 2) msgTaskListEntity.head.sendUserNickName = ""
                val msgTaskListDb =
                    ImMessageUtils.createChatMsgDb(msgTaskListEntity.head, "" + user.id, msgTaskListEntity.head.target == 2, false)
                msgTaskListDb.groupType = db.groupType
                ImMessageUtils.updateLastMessage(
                    currentMsg!!.chatId,
                    msgTaskListDb._msgId,
                    "" + msgTaskListDb.userId
                )
                //数据缓存
                ImMessageUtils.insertChatMessage(msgTaskListDb)
                chatAdapter?.addMsg(msgTaskListDb)
            }

            override fun onFailure(call: Call, e: IOException) {}
        })
    }

    private val onMsgActionListener: ChatAdapter.MsgActionCallback = object : ChatAdapter.MsgActionCallback {
        // Video messages (contentType 6) open the download popup and text messages (contentType 1)
        // the copy popup, with the action codes showMsgOperationPop expects.
        override fun onMsgAction(position: Int, view: View?) {
            val currentMsg = chatAdapter?.getMsg(position) ?: return
            val msgList = currentMsg.chatContentMsg
            if (currentMsg.contentType == 6) showMsgOperationPop("下载视频", null, msgList, 3)
            else if (currentMsg.contentType == 1) {
                showMsgOperationPop("复制", null, msgList, 2)

                /**
                 * 获取指定View在屏幕中的位置。
                 * [0]：x [1]：y
                 */
                val location = IntArray(2)
                view?.getLocationOnScreen(location)
                val location1 = location[1]
                var location2 = location[0]
            } else if (currentMsg.msgType == 2) {
                val location = IntArray(2)
                view?.getLocationOnScreen(location)
                val location1 = location[1]
                var location2 = location[0]
            } else {
                val location = IntArray(2)
                view?.getLocationOnScreen(location)
                val location1 = location[1]
                var location2 = location[0]
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageSendStatusBus: MessageSendStatusBus) {
        // Finds the message by chatId and message id and shows its new send status.
        chatAdapter?.updateMsgStatus(messageSendStatusBus.msgStatus, messageSendStatusBus.chatId, messageSendStatusBus.msgID)
    }

    /**
     * One popup for several message actions: type 1 saves the image at url to the gallery, type 2
     * copies content to the clipboard, type 3 downloads the video at content.
     */
    private fun showMsgOperationPop(title: String, url: String?, content: String?, type: Int) {
        val popup = com.lxj.xpopup.XPopup.Builder(getContext())
            .dismissOnTouchOutside(false)
            .dismissOnTouchOutside(true)
            .asCustom(
                PicOperationPop(
                    getContext()
                )
            ) as PicOperationPop
        popup.setMsgContent(title)
        popup.setOperationClick {
            if (type == 1) {
                Glide.with(this@ChatActivity.getContext())
                    .asBitmap().load(url)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            DensityUtil.saveImageToGallery(this@ChatActivity.getContext(), resource)
                        }
                    })
            }

            if (type == 2) {
                val cm = getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = content
                ToastHelper.showToast(getContext()!!, "复制成功")
            }
            if (type == 3) {
                VideoCompressor.downloadVideo(getContext()!!, content ?: "")
            }
        }
        popup.show()
    }

    override fun onShieldToastMsg(msg: String) {
        checkShieldToastMsg = msg
    }

    /**
     * Opens text, voice and image sending for single chats; logged-in customer-service chats also
     * store the current time under CusRequestCommonQuestionTime.
     */
    override fun onCheckShieldResult(result: Boolean) {
        checkShieldResult = result
        if (isCustomerService && SessionUtils.isLoggedIn()) {
            SPUtils.getInstance().put("CusRequestCommonQuestionTime", System.currentTimeMillis())
        }
    }

    override fun showMessage(msg: String) {
        showToast(msg)
    }

    override fun onCheckUserIdExist(checkInfoBeen: CheckUserIdExistBeen) {
        // Opens a single chat with the user found by id, using empty text for any missing field.
        this.startSingleChat(checkInfoBeen.getUserId() ?: "", checkInfoBeen.getNickName() ?: "", userId, checkInfoBeen.getHeadImgUrl() ?: "")
    }

    /**
     * The task info feeds the adapter and is read later by the look-task button, the
     * more-operations popup and showEndOrderPop.
     */
    override fun onTaskGroupInfo(data: IMMsgTaskGroupInfoDataJsonBeen) {
        jobInfoChatBean = data
        chatAdapter?.setTaskGroupInfo(data)
    }

    override fun onBackPressed() {
        exit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 27) {
            intent?.getStringExtra("msg_list_json")
        } else if (requestCode == VideoCompressor.getMaskValue()) {
            // A picked video's file path is read from the MediaStore DATA column and handed to
            // VideoCompressor with this activity as the callback, which ends in onVideoSelected.
            intent?.let {
                val uri = it.data
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                val cursor = contentResolver.query(uri!!, proj, null, null, null)!!
                cursor.moveToFirst()
                val videoPath = cursor.getString(cursor.getColumnIndex(proj[0]))
                cursor.close()
                if (!TextUtils.isEmpty(videoPath)) {
                    VideoCompressor.handleVideo(this, videoPath, this)
                } else {
                    showMessage("视频选择失败")
                }
            }
        }
        // 拍照
        else if (requestCode == 99) {
            intent?.let {
                val imgPath = it.getStringExtra("take_photo")
                val bitmap = BitmapFactory.decodeFile(imgPath)
            }
        }
    }

    fun exit() {
        finish()
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Records the task card built in this session as the conversation's last message before
        // the screen goes away.
        if (chatListInfo != null && currentMsg != null) {
            ImMessageUtils.updateLastMessage(
                currentMsg?.chatId,
                currentMsg?._msgId,
                currentMsg?.userId
            )
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ImageEvent) {
        // Flag 1 picks an image (shield gate, then storage permission), 4 opens file sending for
        // result 27, 5 opens the system video picker, and 8 toggles the quick-reply panel with -3;
        // any other flag is ignored.
        when (event.flag) {
            1 -> {
                if (chatListInfo != null && !chatListInfo!!.isGroup && !checkShieldResult) {
                    showMessage(checkShieldToastMsg.toString())
                    return
                }
                if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    PopupHelper.showPermissionDialog(
                        this,
                        "申请存储权限",
                        "用于聊天场景中发送图片", {
                            openGallery()
                        }, {}
                    )
                } else {
                    openGallery()
                }
            }

            4 -> {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast
                        .makeText(
                            this,
                            "请在应用管理中打开“读写存储”访问权限！",
                            Toast.LENGTH_LONG
                        )
                        .show()
                } else {
                    val intent = Intent(getContext(), SendFileActivity::class.java)
                    intent.putExtra("TargetId", targetId)
                    intent.putExtra("TargetAppKey", targetAppKey)
                    startActivityForResult(intent, 27)
                }
            }
            5 -> {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                intent.setType("video/*")
                startActivityForResult(intent, VideoCompressor.getMaskValue())
            }
            8 -> {
                // 快捷回复
                emoticonKeyboard?.toggleFuncViewQuickReply(-3)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Collapses any open keyboard panel when the screen leaves the foreground.
        emoticonKeyboard?.reset()
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConversationReadStatusBus) {
        // A missing message id is read as "0"; a non-numeric id makes toLong throw.
        chatAdapter?.updateReadStatus(0, event.chatId, (event.appMessage.id ?: "0").toLong())
    }

    override fun createPresenter(): ChatPresenter {
        return ChatPresenter()
    }

    override val layoutId: Int
        get() = R.layout.activity_chat

    inner class MsgHandler(activity: ChatActivity) : Handler(Looper.getMainLooper()) {
        var activity = activity
        var activityRef = WeakReference(this.activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: ChatActivity? = activityRef.get()
            if (activity != null) {
                // Loads an older page, ends the drop-down animation and, if more history remains,
                // keeps the reader at the old first message using the adapter offset and header
                // height; otherwise it jumps to the top.
                if (msg.what == msgRefreshList) {
                    // 下拉加载更多历史消息后定位到原来的位置
                    activity.chatAdapter?.loadMoreMsgs()
                    activity.chatView?.listView?.onDropDownComplete()
                    if (activity.chatAdapter?.hasMoreData() == true) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            activity.chatView?.listView?.setSelectionFromTop(
                                activity.chatAdapter!!.getOffset(),
                                activity.chatView?.listView!!.headerHeight
                            )
                        } else {
                            activity.chatView?.listView?.setSelection(activity.chatAdapter!!.getOffset())
                        }
                        activity.chatAdapter!!.refreshStartPosition()
                    } else {
                        activity.chatView!!.listView.setSelection(0)
                    }
                    activity.chatAdapter?.let { activity.chatView!!.listView.setOffset(it.getOffset()) }
                } else if (msg.what == msgCustom) {
                } else if (msg.what == msgNoop) {
                } else if (msg.what == msgMembersCount) {
                    // Shows the group title with the member count carried under "membersCount" in
                    // the message data.
                    val count = msg.data.getInt("membersCount")
                    activity.chatView!!.setChatTitleWithCount(R.string.group, count)
                }
            }
        }
    }

    class ImSendResultLogger : SendCallback {
        override fun onFailure(call: SendCall?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
        }

        override fun onResponse(call: SendCall?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    class ImSendResultLoggerCopy : SendCallback {
        override fun onFailure(call: SendCall?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
        }

        override fun onResponse(call: SendCall?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    class ImSendResultLoggerAlt : SendCallback {
        override fun onFailure(call: SendCall?, e: IOException?) {
            println(" IM发送  失败 ${e?.toString()}")
        }

        override fun onResponse(call: SendCall?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    class DialogDismissListener : FollowDialog.FollowDialogCallback {
        override fun onDismiss() {
        }
    }

    class VideoSendCallback(private val activity: ChatActivity, private val videoContent: VideoContent?) :
        VideoReceiveListener {
        /**
         * On success the video link comes from the constructor's content and the cover link from
         * the received content; any other code shows its message.
         */
        override fun onVideoReceived(code: Int, msg: String?, content: VideoContent?) {
            if (code == 0) {
                sendVideoFromSheet(activity, videoContent!!.video_link, content!!.img_link)
            } else {
                activity.showToast(msg ?: "")
            }
        }
    }
}

/** Sends an uploaded video (its link and its cover's link) into the chat the sheet was opened from. */
internal fun sendVideoFromSheet(activity: ChatActivity, content: String, thumbUrl: String) {
    activity.sendVideoMessage(content, thumbUrl)
}
