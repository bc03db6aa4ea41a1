/*
 * Bans a member of a task group chat, either until a chosen time or permanently, and announces the
 * ban in the group. initData reads group id, business type and title from the intent, requests
 * group info from GroupProhibitionPresenter, and wires the ban-type radios, the user radios, a
 * bottom date-time picker and the submit button. Submit packs reason, status, user id and the
 * shown end time into a ProhibitionUserHttpBeen for checkGroupAndProhibit. The IMGroupView
 * callbacks setGroupEnabled and setGroupLoading then post a ban notice through
 * sendProhibitionMessage. A status of "0" means a timed ban that needs a picked end time, and "-1"
 * means a permanent one.
 */
package com.telsano.xian_job.activity.member_operation

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.calleno.im_lib.entity.AppMessage
import com.calleno.im_lib.entity.ExtraParamBlockedBeen
import com.calleno.im_lib.entity.base.Response
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.UserInfoModel
import com.telsano.xian_job.model.http.ProhibitionUserHttpBeen
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import app.chat2.ChatApi
import app.helper.SessionUtils
import app.mvp.view.IMGroupView
import app.presenter.GroupProhibitionPresenter
import callback.SendCall as Call
import callback.SendCallback
import client.MessageSender
import com.bigkoo.pickerview.builder.TimePickerBuilder
import org.greenrobot.eventbus.EventBus
import com.bigkoo.pickerview.view.TimePickerView as TimePickerDialog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 封禁用户界面
 */
class ProhibitionUserActivity : BaseBackActivity<IMGroupView, GroupProhibitionPresenter>(),
    IMGroupView {

    // 封禁原因输入框
    private var reasonEdit: EditText? = null

    // 选择类型
    private var prohibitionRadioGroup: RadioGroup? = null
    /**
     * Chooses which user of the order is banned. Its listener and showGroupInfo keep userId in
     * step with the checked radio.
     */
    private var userRadioGroup: RadioGroup? = null

    // 封禁时间显示
    private var closeDateView: TextView? = null

    // 是否已选择封禁时间
    private var closeDatePicked = false

    // 时间layout view
    private var timeLayout: LinearLayout? = null

    // 时间选择器
    private var timePicker: TimePickerDialog? = null

    // 提交按钮
    private var submitButton: Button? = null

    // 群业务类型
    private var groupBusinessType = 0

    // 群信息
    private var taskInfo: IMMsgTaskGroupInfoDataJsonBeen? = null

    // 群id
    private var groupId = ""

    // 当前被选中的用户id
    private var userId = ""

    // 封禁状态
    private var status = "0"

    // 群名称
    private var groupName = ""

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_member_op_prohibition
    }

    override fun initData() {
        super.initData()
        setTitleText("封禁用户")
        if (intent != null) {
            groupId = intent.getStringExtra("GroupId") ?: ""
            if (intent.hasExtra("groupBusinessType")) {
                groupBusinessType =
                    intent.getIntExtra("groupBusinessType", 0)
            }
            if (intent.hasExtra("GroupTitle")) {
                groupName =
                    intent.getStringExtra("GroupTitle") ?: ""
            }
        }
        // The info returns through showGroupInfo, and userId cannot be filled before that.
        presenter?.loadGroupInfo("", groupId)

        // The timed choice shows the time row and the permanent choice hides it. Since status
        // starts as "0", a timed ban is assumed until another radio is picked.
        prohibitionRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbProhibition -> {
                    timeLayout?.visibility = View.VISIBLE
                    status = "0"
                }
                R.id.rbProhibitionPermanent -> {
                    timeLayout?.visibility = View.GONE
                    status = "-1"
                }
            }
        }

        // The chosen id is read from taskInfo, so before the group info loads it stays empty;
        // showGroupInfo then takes the user whose radio is checked.
        userRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbRecAuth -> {
                    userId = taskInfo?.info?.userId ?: ""
                }
                R.id.rbPublisher -> {
                    userId = taskInfo?.info?.taskUserId ?: ""
                }
            }
        }
        // The picker is built once here and only shown when the time text is tapped.
        initTimePicker()

        closeDateView?.setOnClickListener {
            timePicker?.show()
        }

        submitButton?.setOnClickListener {
            // A timed ban cannot be submitted until the picker has set a time. A permanent ban
            // skips this check but still sends whatever text the time view holds as closeDate.
            if (status == "0" && !closeDatePicked) {
                showToast("请选择封禁时间")
                return@setOnClickListener
            }
            val httpBeen = ProhibitionUserHttpBeen()
            httpBeen.reason = reasonEdit!!.text.toString().trim()
            httpBeen.status = status
            httpBeen.userId = userId
            httpBeen.closeDate = closeDateView!!.text.toString().trim()
            presenter?.checkGroupAndProhibit(groupId, httpBeen)
        }
    }

    override fun initView() {
        super.initView()
        reasonEdit = findViewById(R.id.edProhibitionReason)
        prohibitionRadioGroup = findViewById(R.id.rgProhibition)
        userRadioGroup = findViewById(R.id.rgUserProhibition)
        closeDateView = findViewById(R.id.tvChoiceProhibitionTime)
        val rbProhibition = findViewById<RadioButton>(R.id.rbProhibition)
        val rbProhibitionPermanent = findViewById<RadioButton>(R.id.rbProhibitionPermanent)
        val rbRecAuth = findViewById<RadioButton>(R.id.rbRecAuth)
        val rbPublisher = findViewById<RadioButton>(R.id.rbPublisher)
        timeLayout = findViewById(R.id.llProhibitionTime)
        submitButton = findViewById(R.id.btnSubmitViolation)
    }

    override fun createPresenter(): GroupProhibitionPresenter? {
        return GroupProhibitionPresenter()
    }

    override fun showGroupInfo(taskGroupInfoDataJsonBeen: IMMsgTaskGroupInfoDataJsonBeen) {
        taskInfo = taskGroupInfoDataJsonBeen
        // Reads the radio that is already checked, so a choice made before the info arrived still
        // counts. With no radio or the order-taker radio checked, it falls back to info.userId.
        userId = if (userRadioGroup?.checkedRadioButtonId == R.id.rbPublisher) {
            taskGroupInfoDataJsonBeen.info?.taskUserId ?: ""
        } else {
            taskGroupInfoDataJsonBeen.info?.userId ?: ""
        }
    }

    override fun showGroupMessage(msg: String) {
        showToast(msg)
    }

    override fun setGroupEnabled(enable: Boolean) {
        if (enable) {
            // Posts a short ban notice and closes without ending the group.
            sendProhibitionMessage("已封禁账户 $userId",userId)
            finish()
        }
    }

    override fun setGroupLoading(isLoading: Boolean) {
        if (isLoading) {
            // The notice depends on status: "-1" gives the permanent text, "0" includes the shown
            // end time, and any other value leaves the notice empty. After sending, business type
            // 1 just closes, while others ask the presenter to end the group with the order id.
            val result = if (status.equals("0") && closeDateView != null) {
                "封禁用户$userId，封禁时间截止${closeDateView?.text}"
            } else {
                ""
            }
            val finalChatContent =
                if (status.equals("-1")) "永久封禁用户 $userId" else result
            sendProhibitionMessage(finalChatContent,userId)
            if (groupBusinessType == 1) {
                finish()
            } else {
                presenter.endGroupChat(
                    taskInfo?.info?.id
                        ?: "", "已封禁账户$userId"
                )
            }
        }
    }

    // 初始化时间选择器
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        // Setting only year, month and day keeps the current hour and minute, so the picker's
        // range starts at the present moment rather than at midnight.
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // 月份从0开始，11即12月
        endDate[2050, 11, 31, 23, 59] = 59
        startDate.set(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DAY_OF_MONTH)
        )
        // The picker hides seconds (sixth flag false), so the chosen time is shown as yyyy-MM-dd
        // HH:mm with ":00" appended, and that text later becomes closeDate. The picked flag is set
        // only here.
        timePicker = TimePickerBuilder(this) { date, v ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            closeDateView?.text = format.format(date) + ":00"
            closeDatePicked = true
            Log.i("pvTime", "onTimeSelect" + format.format(date))
        }
            .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
            .setDate(startDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(true)
            .addOnCancelClickListener {
                Log.i("pvTime", "onCancelClickListener")
            }
            .build()
        // In dialog mode, the container is stretched to full width at the bottom, and the window
        // slides in from the bottom with a light dim of 0.1.
        val dialog: Dialog? = timePicker?.dialog
        if (dialog != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.dialogContainerLayout?.layoutParams = params
            val dialogWindow: Window? = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * 发送封禁消息
     */
    private fun sendProhibitionMessage(msgContent: String,userId:String) {
        // If no user info is available, nothing is sent.
        val data = SessionUtils.getUserInfo2()?:return
            val createTextMessage =
                ChatApi.createTextMessage(
                    data.id.toString(), groupId, msgContent,
                    data.token,
                    data.nickName,
                    data.headImg,
                    groupId, true, 0, groupName
                )
            createTextMessage.msgStatus = 3
            createTextMessage.head.msgStatus = 3
            // Business type 7 marks the message, and the blocked user id travels as fastjson text
            // in extraParam. It is taken from the parameter, which shadows the field of the same
            // name.
            createTextMessage.head.businessType = 7
            createTextMessage.head.type = 4
            createTextMessage.head.groupBusinessType = groupBusinessType
            val extraParamBlockedBeen = ExtraParamBlockedBeen()
            extraParamBlockedBeen.blockedUserId = userId
            createTextMessage.head.extraParam = "${JSON.toJSONString(extraParamBlockedBeen)}"
            // Nothing is stored locally before sending; the local row and the list refresh wait
            // for the send callback.
            MessageSender.getInstance()
                .send(
                    ChatApi.toSendPayload(createTextMessage), ProhibitionSendCallback(
                        createTextMessage, data
                    )
                )
    }

    /**
     * Keeps the sent message and the sender's user info so that, once a response arrives, the
     * local chat row can be built with the sender id.
     */
    internal class ProhibitionSendCallback(
        private val message: AppMessage,
        private val model: UserInfoModel
    ) : SendCallback {

        /**
         * On failure the message is only printed and never stored locally.
         */
        override fun onFailure(paramCall: Call?, paramIOException: IOException?) {
            println(" IM发送  失败 " + paramIOException?.toString())
        }

        /**
         * Runs the storage path for any response, whatever its code. It sets direct 1 and blanks
         * the nickname for target 2, then saves the row and posts a conversation list refresh. It
         * stops without a refresh if the row or the conversation entry is missing.
         */
        override fun onResponse(paramCall: Call?, paramResponse: Response?) {
            println(" IM发送  成功 " + paramResponse?.code)
            // 设置成功之后 生成自己数据库消息
            message.head.direct = 1
            if (message.head.target == 2) {
                message.head.sendUserNickName = ""
            }
            val chatMsgListDb = ChatApi.buildChatMsgListDb(
                message.head,
                model.id.toString(),
                message.head.target == 2,
                false
            )
            if (chatMsgListDb == null) {
                return
            }
            ChatApi.saveChatMsgListDb(chatMsgListDb)
            val chatListInfoDb = ChatApi.getChatListInfoDb(
                chatMsgListDb.chatId,
                chatMsgListDb.userId
            ) ?: return
            EventBus.getDefault().post(ConversationListRefreshBus(chatListInfoDb, message.head))
        }
    }
}
