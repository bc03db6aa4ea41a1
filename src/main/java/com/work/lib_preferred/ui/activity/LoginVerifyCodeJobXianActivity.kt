/*
 * Completes a phone login with an SMS code for the number passed in the Phone extra. The screen
 * registers itself as a temporary activity, starts a resend countdown and submits the login once
 * the code view reports a complete entry. On success, showCommonUse saves the user through the
 * ARouter service, posts LoginResultBus, finishes the temporary activities and opens the main
 * screen. onRefresh restarts the countdown.
 */
package com.work.lib_preferred.ui.activity

import activitystack.ActivityStackManager
import android.content.Intent
import android.graphics.Color
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.pelverex.libcommon.utils.aRoute.ISaveUserInfoService
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.work.lib_preferred.NotBusyPreferredMainActivity
import com.work.lib_preferred.databinding.ActivityLoginPreferredVerifyCodeBinding
import app.view2.CommonUseResetView
import ext.setClick
import app.job.QuickLoginPresenter
import app.intent.IntentUtils
import org.greenrobot.eventbus.EventBus
import app.res4.ColorRes
import storage.CountDown as CountdownTimer

class LoginVerifyCodeJobXianActivity
    : BaseMvpVBActivity<ActivityLoginPreferredVerifyCodeBinding, CommonUseResetView, QuickLoginPresenter>(), CommonUseResetView {
    private var phone: String = ""
    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra leaves phone empty, and that empty value is then displayed and used for
        // both login and resend.
        phone = intent.getStringExtra("Phone") ?: ""
    }

    override fun initView() {
        super.initView()
        // 将该Activity设置成临时Activity，登录完成后需要全部清除
        ActivityStackManager.instance.addTempActivity(this)
        binding?.run {
            // 返回
            tvBack.setClick { finish() }
            tvSendPhone.text = "验证码已发送至：$phone"

            smsCodeVerify.setCompleteListener { status ->
                if (status) {
                    val code = smsCodeVerify.text.toString()
                    presenter.login(this@LoginVerifyCodeJobXianActivity, phone, code)
                }
            }
        }
        startCountdown()
    }

    override fun createPresenter(): QuickLoginPresenter = QuickLoginPresenter()

    // 开始倒计时
    private fun startCountdown() {
        CountdownTimer.start(
            60, { millisUntilFinished ->
                binding?.run {
                    // The label shows 60 minus the value the countdown passes to this tick
                    // callback.
                    tvSmsCodeStatus.text = "${60 - millisUntilFinished}s后可重新发送"
                    tvSmsCodeStatus.setTextColor(Color.parseColor("#dcdcdc"))
                    // Clearing the listener keeps the label inert while counting; the finish
                    // callback attaches the resend handler again.
                    tvSmsCodeStatus.setOnClickListener(null)
                }
            },
            {
                binding?.run {
                    tvSmsCodeStatus.text = "重新获取验证码"
                    tvSmsCodeStatus.setTextColor(Color.parseColor("#FB8E00"))
                    tvSmsCodeStatus.setOnClickListener {
                        // 重新获取验证码
                        presenter.sendCode(this@LoginVerifyCodeJobXianActivity, phone)
                    }
                }
            }
        )
    }

    override fun showCommonUse(been: CommonUseInfoBeen) {
        // 登录成功，记录用户信息
        val service = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/UseInfo/SaveUserInfoService").navigation() as ISaveUserInfoService
        service.saveUserInfo(been)
        // If userInfo is null, the safe call yields null and Kotlin's toString turns it into the
        // text "null", which is what gets saved.
        service.saveUserId(been.userInfo?.id.toString())
        // 发送登录消息
        EventBus.getDefault().post(LoginResultBus(true))
        // 销毁和登录相关的临时Act
        ActivityStackManager.instance.finishTempActivities()
        // 跳转到首页
        IntentUtils.startActivityWithExtras(this, NotBusyPreferredMainActivity::class.java)
    }

    override fun onRefresh() {
        // Restarting here disables resend again until a new countdown ends.
        startCountdown()
    }
}
