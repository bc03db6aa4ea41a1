/*
 * Records a rule violation against one member of a task group chat and announces it in the group.
 * initData reads the group id, business type and title from the intent, asks BreakRulePresenter
 * for group info, and wires the rating bar, the two target radios and the submit button.
 * showImTaskGroup stores the returned info, and the radios read user ids from it. Submitting
 * passes group, target, trimmed reason and star count to the presenter. The ImMsgView callbacks
 * setImEnabled and setImLoading, when given true, post system text messages through
 * sendMessageToGroup and then close the screen or ask the presenter to end the group.
 */
package com.telsano.xian_job.activity.member_operation

import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.calleno.im_lib.entity.base.Response
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.json.im_msg_ingo.IMMsgTaskGroupInfoDataJsonBeen
import app.chat2.ChatApi
import app.helper.SessionUtils
import app.mvp.view.ImMsgView
import app.presenter.BreakRulePresenter
import callback.SendCall as Call
import callback.SendCallback
import client.MessageSender
import org.greenrobot.eventbus.EventBus
import java.io.IOException

/**
 * 记录违规界面
 */
class MemberOpViolationActivity : BaseBackActivity<ImMsgView, BreakRulePresenter>(),
    ImMsgView {

    // 违规原因
    private var evaluateContent: EditText? = null

    // 计算星星数量
    private var ratingBar: RatingBar? = null

    // 给接单人
    private var recAuthRadio: RadioButton? = null

    // 给发单人
    private var publisherRadio: RadioButton? = null

    // 提交按钮
    private var submitButton: Button? = null

    // 群业务类型
    private var groupBusinessType = 0

    // 星数
    private var score = 0

    // 群信息
    private var taskInfo: IMMsgTaskGroupInfoDataJsonBeen? = null

    // 群id
    private var groupId = ""

    // 当前选中的用户id
    private var targetUserId = ""

    // 群名称
    private var groupName = ""

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_member_op_violation
    }

    override fun initData() {
        super.initData()
        setTitleText("违规记录")
        if (intent != null) {
            groupId = intent.getStringExtra("GroupId") ?: ""
            if (intent.hasExtra("TargetAppKey")) {
                val targetAppKey = intent.getStringExtra("TargetAppKey")
            }
            if (intent.hasExtra("groupBusinessType")) {
                groupBusinessType =
                    intent.getIntExtra("groupBusinessType", 0)
            }
            if (intent.hasExtra("GroupTitle")) {
                groupName =
                    intent.getStringExtra("GroupTitle") ?: ""
            }
        }
        // The first argument is passed empty. The result comes back through showImTaskGroup, which
        // fills taskInfo and makes the order's userId the default target.
        presenter?.loadGroupInfo("", groupId)
        // The rating is truncated to whole stars, so a rating of 3.5 submits 3; score stays 0 if
        // the bar is never touched.
        ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            score = rating.toInt()
        }
        // Each radio listener clears the other radio and reads its user id from taskInfo, so a
        // target picked before showImTaskGroup has run is empty.
        recAuthRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            publisherRadio?.isChecked = false
            recAuthRadio?.isChecked = isChecked
            targetUserId = taskInfo?.info?.userId ?: ""
        }
        publisherRadio?.setOnCheckedChangeListener { buttonView, isChecked ->
            recAuthRadio?.isChecked = false
            publisherRadio?.isChecked = isChecked
            targetUserId = taskInfo?.info?.taskUserId ?: ""
        }
        // The score goes as decimal text, for example "4", and a missing reason field is sent as
        // an empty string.
        submitButton?.setOnClickListener {
            val getContent = evaluateContent?.text?.toString()?.trim()
            presenter?.submitBreakRule(groupId, targetUserId, getContent ?: "", score.toString())
        }
    }

    override fun initView() {
        super.initView()
        evaluateContent = findViewById(R.id.edEvaluateContent)
        ratingBar = findViewById(R.id.ratingBarNum)
        recAuthRadio = findViewById(R.id.rbRecAuth)
        publisherRadio = findViewById(R.id.rbPublisher)
        submitButton = findViewById(R.id.btnSubmitViolation)
    }

    override fun createPresenter(): BreakRulePresenter? {
        return BreakRulePresenter()
    }

    override fun showImTaskGroup(taskGroupInfoDataJsonBeen: IMMsgTaskGroupInfoDataJsonBeen) {
        taskInfo = taskGroupInfoDataJsonBeen
        targetUserId = taskGroupInfoDataJsonBeen.info?.userId ?: ""
    }

    override fun showImError(msg: String) {
        showToast(msg)
    }

    /**
     * Only true acts here: it posts the closing notice with business type 5 and closes the screen
     * without waiting for the send result.
     */
    override fun setImLoading(isLoading: Boolean) {
        if (isLoading) {
            sendTextMessage("已结单：已记录违规，情节严重将封号处理。",5)
            finish()
        }
    }

    override fun setImEnabled(enable: Boolean) {
        // The notice carries the target id and the current reason text with business type 6.
        // Groups of business type 1 just close; others ask the presenter to end the group using
        // the order id, which is empty if the info never loaded.
        if (enable) {
            val getContent = evaluateContent?.text?.toString()?.trim() ?: ""
            sendTextMessage("用户 $targetUserId 操作违规，违规原因: $getContent",6)
            if (groupBusinessType == 1) {
                finish()
            } else {
                presenter.endMessage(
                    taskInfo?.info?.id
                        ?: "", "已记录违规，情节严重将封号处理。"
                )
            }
        }
    }

    /**
     * 发送文本消息
     */
    private fun sendTextMessage(msgContent: String,businessType: Int) {
        sendMessageToGroup(msgContent,businessType)
    }

    /**
     * 发送群聊消息
     */
    private fun sendMessageToGroup(msgContent: String,businessType :Int) {
            val data = SessionUtils.getUserInfo2()
            val createTextMessage = ChatApi.createTextMessage(
                data.id.toString(), groupId, msgContent,
                data.token, data.nickName, data.headImg, groupId, true, 0, groupName
            )
            // Status 3, type 4 and direct 1 are set on the head before the local row is built from
            // it, so the stored row carries these values.
            createTextMessage.msgStatus = 3
            createTextMessage.head.msgStatus = 3
            createTextMessage.head.businessType =businessType
            createTextMessage.head.groupBusinessType = groupBusinessType
            createTextMessage.head.type = 4
            createTextMessage.head.direct = 1
            if (createTextMessage.head.target == 2) {
                createTextMessage.head.sendUserNickName = ""
            }
            val chatMsgListDb = ChatApi.buildChatMsgListDb(
                createTextMessage.head,
                data.id.toString(),
                createTextMessage.head.target == 2,
                false
            )
            // The local row is saved and the list refreshed before sending. If no row can be built
            // or no conversation entry is found, the method returns early and the message is never
            // sent.
            if (chatMsgListDb == null) {
                return
            }
            ChatApi.saveChatMsgListDb(chatMsgListDb)
            val chatListInfoDb = ChatApi.getChatListInfoDb(
                chatMsgListDb.chatId,
                chatMsgListDb.userId
            ) ?: return
            EventBus.getDefault().post(ConversationListRefreshBus(chatListInfoDb, createTextMessage.head))
            MessageSender.getInstance()
                .send(ChatApi.toSendPayload(createTextMessage), ImSendCallback())
    }

    /**
     * Send results are only printed, and a failed send leaves the earlier local row in place.
     */
    internal class ImSendCallback : SendCallback {

        override fun onFailure(paramCall: Call?, paramIOException: IOException?) {
            println(" IM发送  失败 " + paramIOException?.toString())
        }

        override fun onResponse(paramCall: Call?, paramResponse: Response?) {
            println(" IM发送  成功 " + paramResponse?.code)
        }
    }
}
