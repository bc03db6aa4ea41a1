/*
 * Runs one repeating task on the main looper that either sends a heartbeat or, after too many
 * unanswered ones, reconnects and sends a fresh login. Both messages use the user id taken at
 * start and the token saved in SPUtils. The miss count is stored in SPUtils, so it is shared with
 * whatever resets it and outlives this service instance. onStartCommand starts or restarts the
 * loop, and onDestroy stops it.
 */
package com.telsano.xian_job.service

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import app.chat2.ChatApi
import callback.SendCall
import callback.SendCallback
import client.MessageSender
import com.blankj.utilcode.util.SPUtils
import com.calleno.im_lib.entity.base.Response
import com.telsano.xian_job.base.BaseService
import java.io.IOException

/**
 * Keeps the IM link of the signed-in user alive: sends a heartbeat every few seconds and counts
 * them in "IMHeartbeat"; the server's answer (businessType 13, handled by
 * IMReceiverNotificationService) sets the count back to 0. When too many go unanswered it opens
 * the link again and logs in anew.
 */
class IMHeartbeatService : BaseService() {
    /**
     * Bound to the main looper, so each beat runs on the UI thread and each beat posts the next
     * one through this handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var userId = ""

    private val logFailure = object : SendCallback {
        override fun onFailure(call: SendCall?, e: IOException?) {
            println(" IM心跳  失败 $e")
        }

        override fun onResponse(call: SendCall?, response: Response?) {}
    }

    private val beat = object : Runnable {
        override fun run() {
            // With MAX_MISSED at 3, counts 0, 1 and 2 each send a heartbeat and step up to 1, 2
            // and 3. The fourth run sees 3, resets the count to 0 and reconnects instead, so with
            // no answers at all a reconnect happens every fourth tick, about every 20 s.
            val missed = SPUtils.getInstance().getInt("IMHeartbeat", 0)
            if (missed >= MAX_MISSED) {
                SPUtils.getInstance().put("IMHeartbeat", 0)
                MessageSender.getInstance().connect()
                val login = ChatApi.sendLoginMessage(userId, SPUtils.getInstance().getString("token"))
                MessageSender.getInstance().send(ChatApi.toRequest(login), logFailure)
            } else {
                SPUtils.getInstance().put("IMHeartbeat", missed + 1)
                val message = ChatApi.createHeartbeatMessage(userId, SPUtils.getInstance().getString("token"))
                MessageSender.getInstance().send(ChatApi.toRequest(message), logFailure)
            }
            // Rescheduled at the end of both branches, so the loop ends only through
            // removeCallbacks.
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The intent extra wins; a null intent, as on a sticky restart, or a missing extra falls
        // back to the id saved under "UserID".
        val id = intent?.getStringExtra("UserId") ?: SPUtils.getInstance().getString("UserID", "")
        if (!TextUtils.isEmpty(id)) {
            userId = id
            // Removing before posting keeps a single loop running when the service is started
            // again.
            handler.removeCallbacks(beat)
            handler.post(beat)
        }
        return START_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(beat)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private const val INTERVAL_MS = 5000L
        private const val MAX_MISSED = 3
    }
}
