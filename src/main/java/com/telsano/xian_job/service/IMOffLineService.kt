/*
 * Tells the IM server the user is going offline each time this service is started. It reads the
 * session user and the stored "token". Only when both exist does it build an offline message with
 * ChatApi, set "IsOffLineState", log the payload as JSON and hand it to MessageSender.sendOffLine.
 * OffLineCallback only logs the outcome, and the send is not retried. LoginJgService sets
 * "IsOffLineState" back to false on its next start.
 */
package com.telsano.xian_job.service

import android.content.Intent
import android.os.IBinder
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.calleno.im_lib.entity.base.Response
import com.telsano.xian_job.base.BaseService
import app.helper.AppUtil
import app.helper.SessionUtils
import app.chat2.ChatApi
import callback.SendCall
import callback.SendCallback
import client.MessageSender
import java.io.IOException

class IMOffLineService : BaseService() {
    override fun onCreate() {
        super.onCreate()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        AppUtil.logMessage("#####@-------- 开始发送离线消息 -------@#####\n")

        val userInfo = SessionUtils.getUserInfo2()
        val token = SPUtils.getInstance().getString("token")
        // With no session user or an empty token, nothing is sent and stopSelf is not called.
        if (userInfo != null && !TextUtils.isEmpty(token)) {
            val offLineMessage = ChatApi.createOffLineMessage(userInfo.id.toString() + "", token)
            // The flag is set before the send, so it stays true even when onFailure later runs.
            SPUtils.getInstance().put("IsOffLineState", true)
            AppUtil.logMessage("IMOffLineService离线消息  内容 = ${JSON.toJSONString(offLineMessage)}\n")

            MessageSender.getInstance().sendOffLine(
                ChatApi.toRequest(offLineMessage),
                OffLineCallback()
            )

            // stopSelf runs right after the hand-off, without waiting for either callback.
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Holds no reference to the service and only writes the result to the log.
     */
    private class OffLineCallback : SendCallback {
        override fun onFailure(call: SendCall?, e: IOException?) {
            print(" onFailure e $e")
            AppUtil.logMessage("IMOffLineService离线消息  失败 = $e\n")
        }

        override fun onResponse(call: SendCall?, response: Response?) {
            print(" onResponse")
            AppUtil.logMessage("IMOffLineService离线消息   成功\n")
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
