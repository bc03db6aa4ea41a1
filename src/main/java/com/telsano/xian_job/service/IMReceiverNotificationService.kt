/*
 * Handles each message the IM connection pushes while this service is started. onStartCommand
 * registers handleMessage as MessageSender's receiver, and onDestroy clears it again. Types 9 and
 * 13 only update stored connection state. Other types need a logged-in user: the message is saved
 * through ChatApi, most types get a receipt, and the user is alerted. EventBus events are posted
 * so conversation screens refresh. A type 7 message that names the current user in its extraParam
 * logs the user out and reopens MainActivity.
 */
package com.telsano.xian_job.service

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.IBinder
import android.os.Vibrator
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.ConversationListRefreshBus
import com.calleno.im_lib.entity.ExtraParamBlockedBeen
import com.calleno.im_lib.entity.Head
import com.calleno.im_lib.entity.base.Response
import com.telsano.xian_job.MainActivity
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.base.BaseService
import com.telsano.xian_job.model.bus.ConversationReadStatusBus
import app.helper.SessionUtils
import app.chat2.ChatApi
import config.HeartbeatConfig
import manager.AppActivityManager
import callback.SendCall
import callback.SendCallback
import client.MessageSender
import org.greenrobot.eventbus.EventBus
import java.io.IOException

class IMReceiverNotificationService : BaseService() {
    override fun onCreate() {
        super.onCreate()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Every start registers the same handler again.
        MessageSender.getInstance().setReceiver { message ->
            handleMessage(message)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun handleMessage(receiverMessage: Head) {
        // While the app is inactive, a message is dropped entirely: it is neither stored nor
        // acknowledged.
        if (!XianJobApplication.isActive) {
            return
        }

        // "UserID" is the key that LoginJgService writes when it starts with a user id.
        var curUserId = SPUtils.getInstance().getString("UserID")
        if (!TextUtils.isEmpty(curUserId)) {
            ChatApi.setSenderInfo(receiverMessage, curUserId)
        }

        if (receiverMessage.businessType == 9 || receiverMessage.businessType == 13) {
            // Content "1" sets "JGMsgResult" only for type 9; LoginJgService sets the same flag
            // after a successful login.
            if (receiverMessage.content == "1" && receiverMessage.businessType == 9) {
                SPUtils.getInstance().put("JGMsgResult", true)
            }
            if (receiverMessage.businessType == 13) {
                // Type 13 resets the "IMHeartbeat" counter to 0 and records the time in
                // HeartbeatConfig.lastHeartbeatTime.
                SPUtils.getInstance().put("IMHeartbeat", 0)
                HeartbeatConfig.lastHeartbeatTime = System.currentTimeMillis()
            }
        } else {
            // Every other type needs both a stored user id and a session user; if either is
            // missing, the message is dropped.
            if (TextUtils.isEmpty(curUserId)) {
                return
            }
            val currentUserItem = SessionUtils.getUserInfo2() ?: return
            // Type 14 is not saved; the sender info is reset to the session user id and a receipt
            // is sent.
            if (receiverMessage.businessType == 14) {
                ChatApi.setSenderInfo(receiverMessage, "${currentUserItem.id}")
                sendReceipt(receiverMessage)
                return
            }
            // A user with managerRole "3" always gets isCus 0; for example, a message with isCus 1
            // is saved with its last argument false.
            val isSm = if (currentUserItem.managerRole == "3") 0 else receiverMessage.isCus
            // direct is 1 when the current user sent the message and 2 otherwise; it is set before
            // saving so the stored row carries it.
            receiverMessage.direct = if (currentUserItem.id == receiverMessage.sendUserId) {
                1
            } else {
                2
            }
            receiverMessage.isCus = isSm
            val chatDetailInfoDb = ChatApi.saveChatMessage(
                receiverMessage,
                "${currentUserItem.id}",
                receiverMessage.target == 2,
                isSm == 1
            )
            // Any type not on this list gets a receipt, for example type 1 or 20; types 0, 8, 11
            // and 12 get none.
            if (receiverMessage.businessType != 11 && receiverMessage.businessType != 12 &&
                receiverMessage.businessType != 13 && receiverMessage.businessType != 17 && receiverMessage.businessType != 18 &&
                receiverMessage.businessType != 19 && receiverMessage.businessType != 9 && receiverMessage.businessType != 8 && receiverMessage.businessType != 0
            ) {
                sendReceipt(receiverMessage)
            }

            // When the save returns null, there is no alert and no refresh.
            if (chatDetailInfoDb != null) {
                // Type 20 marks the chat read and posts ConversationReadStatusBus, with no sound,
                // vibration or list refresh.
                if (receiverMessage.businessType == 20) {
                    ChatApi.markChatRead(chatDetailInfoDb.chatId, "$curUserId", false)
                    EventBus.getDefault().post(
                        ConversationReadStatusBus(
                            "$curUserId",
                            chatDetailInfoDb.chatId, receiverMessage
                        )
                    )
                    return
                }
                notifyUser()
                val chatListInfoDb =
                    ChatApi.getChatListInfo(chatDetailInfoDb.chatId, "${currentUserItem.id}")
                if (chatListInfoDb != null) {
                    // The list entry takes the saved message's _msgId, converted to Long, before
                    // it is posted for the refresh.
                    chatListInfoDb.msgId = (chatDetailInfoDb._msgId).toLong()
                    EventBus.getDefault().post(
                        ConversationListRefreshBus(
                            chatListInfoDb,
                            receiverMessage
                        )
                    )
                }

                if (receiverMessage.businessType == 7) {
                    if (TextUtils.isEmpty(receiverMessage.extraParam)) {
                        return
                    }
                    // A malformed extraParam makes fastjson throw here, after the alert and
                    // refresh have already run.
                    val extraParamBlockedBeen: ExtraParamBlockedBeen =
                        JSON.parseObject(
                            receiverMessage.extraParam,
                            ExtraParamBlockedBeen::class.java
                        )
                    if (extraParamBlockedBeen.blockedUserId == "${currentUserItem.id}") {
                        SessionUtils.logout()
                        // Locking on the application class means that among concurrent block
                        // messages only the first one that finds isNoLoginIn false finishes all
                        // activities and opens MainActivity; later ones only call logout.
                        synchronized(XianJobApplication::class.java) {
                            if (TextUtils.isEmpty(curUserId)) {
                                return
                            }
                            if (!XianJobApplication.isNoLoginIn) {
                                XianJobApplication.isNoLoginIn = true
                                SessionUtils.logout()
                                AppActivityManager.getInstance().finishAllActivities()
                                ActivityUtils.startActivity(MainActivity::class.java)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only prints the receipt result; a failed receipt is not resent.
     */
    class ReceiptCallback : SendCallback {
        override fun onFailure(call: SendCall?, e: IOException?) {
            println(" IM发送  失败 $e")
        }

        override fun onResponse(call: SendCall?, response: Response?) {
            println(" IM发送  成功 ${response?.code}")
        }
    }

    @Synchronized
    private fun notifyUser() {
        if (SessionUtils.isVoicePlayOn()) {
            playRingtone()
        }
        if (SessionUtils.isShockPlayOn()) {
            vibrate()
        }
    }

    fun vibrate() {
        val vibrator: Vibrator =
            applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A single 500 ms vibration.
        vibrator.vibrate(500)
    }

    fun playRingtone() {
        // Uses the device's default notification sound.
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val rt = RingtoneManager.getRingtone(this, notification)
        if (rt.isPlaying) {
            rt.stop()
        }
        rt.play()
    }


    //发送回执信息
    private fun sendReceipt(receiverMessage: Head) {
        val currentUserItem = SessionUtils.getUserInfo2();
        val msg = ChatApi.createTextMessageReceipt(
            receiverMessage.id.toString() + "", currentUserItem.id.toString() + "",
            receiverMessage.targetId.toString() + "",
            "", currentUserItem.token, receiverMessage.sendUserNickName,
            receiverMessage.sendUserHeadImg, "", receiverMessage.isCus
        )
        MessageSender.getInstance().send(
            ChatApi.toRequest(msg),
            ReceiptCallback()
        )
    }

    override fun onDestroy() {
        // Clearing the receiver stops messages from reaching this service after it is destroyed.
        MessageSender.getInstance().setReceiver(null)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
