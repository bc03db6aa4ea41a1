/*
 * Connects to the IM server and logs the user in when it is started with a "UserId" extra.
 * onStartCommand sets ImConfig to the saved host and port, initialises the server, connects, and
 * calls sendLogin. When sendLogin succeeds, loginIm sends ChatApi's login message with the stored
 * token. A successful login sets "JGMsgResult", starts IMHeartbeatService with the same id and
 * stops this service. A failed login is retried after two seconds while retryCount stays below 3.
 */
package com.telsano.xian_job.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.calleno.im_lib.entity.base.Response
import com.telsano.xian_job.base.BaseService
import binder.ServiceBinder
import app.helper.AppUtil
import app.helper.SessionUtils
import app.chat2.ChatApi
import app.chat2.ImConfig
import callback.SendCall
import callback.SendCallback
import client.MessageSender
import java.io.IOException

class LoginJgService : BaseService() {
    /**
     * Set from the latest start intent; loginIm checks this field, not its own parameter.
     */
    private var userId: String = ""
    /**
     * Counts failed login attempts. After the first and second failures a retry is scheduled;
     * after the third, retryCount is 3 and no retry follows, so there are three attempts in total.
     */
    private var retryCount: Int = 0

    class LoginBinder : ServiceBinder()

    /**
     * Returned from onBind; LoginBinder adds nothing to ServiceBinder.
     */
    private val binder = LoginBinder()

    @SuppressLint("ShortAlarm")
    private fun startHeartbeatService(userId: String) {
        val intent = Intent(this, IMHeartbeatService::class.java)
        intent.putExtra("UserId", userId)
        startService(intent)
    }

    private fun loginIm(usrId: String) {
        if (TextUtils.isEmpty(userId)) {
            return
        }
        if (!SessionUtils.isLoggedIn()) {
            return
        }

        AppUtil.showToast(this, "LoginJgService  IM 开始登录  ")
        var message = ChatApi.sendLoginMessage(usrId, SPUtils.getInstance().getString("token"))
        MessageSender.getInstance().send(
            ChatApi.toRequest(message),
            object : SendCallback {
                override fun onResponse(call: SendCall?, response: Response?) {
                    println(" IM登录  成功 ${response?.code}")
                    AppUtil.showToast(this@LoginJgService, "LoginJgService  IM 登录成功  ")
                    SPUtils.getInstance().put("JGMsgResult", true)
                    startHeartbeatService(usrId)
                    stopSelf()
                }

                override fun onFailure(call: SendCall?, e: IOException?) {
                    println(" IM登录  失败 $e")
                    AppUtil.showToast(this@LoginJgService, "LoginJgService  IM 登录失败  ")
                    retryCount++
                    val handler = Handler()
                    handler.postDelayed({
                        // 重试逻辑
                        if (retryCount < 3) { // 最大重试次数为3次
                            loginIm(usrId)
                        }
                    }, 2000) // 延迟2秒后重试
                }
            }
        )
    }

    fun initImServer() {
        // Host and port default to "" and 0 when they were never saved.
        val imUrlValue = SPUtils.getInstance().getString("IMUrlValue", "")
        val imPortValue = SPUtils.getInstance().getInt("IMPortValue", 0)
        ImConfig.url = imUrlValue
        ImConfig.port = imPortValue

        // Runs after ImConfig is set, so initServer sees the current host and port.
        MessageSender.getInstance().initServer()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            // Reset on every start with a non-null intent, even one without a user id.
            SPUtils.getInstance().put("IsOffLineState", false)
            if (intent.hasExtra("UserId")) {
                userId = intent.getStringExtra("UserId") ?: ""
                initImServer()
                // With an empty id the server is initialised but no connection or login follows.
                if (!TextUtils.isEmpty(userId)) {
                    SPUtils.getInstance().put("UserID", userId);
                    // loginIm runs only after sendLogin reports success. A failure there is
                    // reported and the service stops, so a later start can try again.
                    MessageSender.getInstance().connect()
                    MessageSender.getInstance().sendLogin(object : SendCallback {
                        override fun onFailure(call: SendCall?, e: IOException?) {
                            println(" IM连接登录  失败 $e")
                            AppUtil.showToast(this@LoginJgService, "LoginJgService  IM 登录失败  ")
                            stopSelf()
                        }

                        override fun onResponse(call: SendCall?, response: Response?) {
                            loginIm(userId)
                        }
                    })
                }
            }
        }
        // START_STICKY lets Android restart the service with a null intent, and a null intent
        // skips all of the work above.
        return Service.START_STICKY
    }
}
