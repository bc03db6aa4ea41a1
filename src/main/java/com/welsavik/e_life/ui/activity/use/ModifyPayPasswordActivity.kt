/*
 * Verifies the user by SMS code before one of three follow-up flows, which the verificationType
 * extra selects: set the pay password, change the phone number or change the pay password. The
 * send-code button asks VerifyPresenter for a code, and the confirm button passes the typed code
 * to it. The setLoading callback starts a 60-unit countdown that locks the send button. The
 * setEnabled callback opens the next screen for the current type. The countdown job is the one
 * piece of state these callbacks share, and onDestroy releases it.
 */
package com.welsavik.e_life.ui.activity.use

import activitystack.ActivityStackManager
import android.content.Intent
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityModifyPayPasswordBinding
import ext.getContextString
import ext.getExtraValue
import ext.setDebouncedClick
import app.intent.IntentUtils
import app.order.VerifyPresenter
import app.res3.ColorRes
import app.res3.StringResources
import storage.CountDown as CountdownTimer
import android.os.CountDownTimer as CountdownJob
import app.view.ToggleView

class ModifyPayPasswordActivity :
    BaseMvpVBActivity<ActivityModifyPayPasswordBinding, ToggleView, VerifyPresenter>(),
    ToggleView {
    /**
     * Defaults to 1 when the extra is absent; a value other than 1, 2 or 3 sets no title and makes
     * setEnabled open nothing.
     */
    private var verificationType = 1
    private var phoneNumber = ""
    /**
     * Kept so the countdown can be stopped once the next screen opens or the activity is
     * destroyed; null until setLoading first runs.
     */
    private var countdownJob: CountdownJob? = null

    override fun initFields() {
        setStatusBarColor(ColorRes.white)
    }

    override fun handleIntent(intent: Intent) {
        // A missing phone extra becomes an empty string, so tvPhone never receives null.
        this.phoneNumber = intent.getStringExtra("phone") ?: ""
        this.verificationType = intent.getIntExtra("verificationType", 1)
        val isSetPayPasswordVer = intent.getExtraValue("isSetPayPasswordVer", false) as Boolean
    }

    override fun initView() {
        super.initView()

        ActivityStackManager.instance.addTempActivity(this)

        binding?.apply {
            tvPhone.text = phoneNumber

            butSendCode.setDebouncedClick {
                presenter.requestSmsCode(this@ModifyPayPasswordActivity)
            }
            butModifyPayPassword.setDebouncedClick {
                // The code is read from the field when the button is tapped, and empty input is
                // passed on unchanged.
                presenter.verifyCode(
                    this@ModifyPayPasswordActivity,
                    editSmsCode.text.toString()
                )
            }

            // There is no else branch, so an unlisted type leaves the title the layout already
            // has.
            when (verificationType) {
                // 设置支付密码
                1 -> {
                    nav.setTitle(getContextString(StringResources.设置支付密码))
                }
                // 修改手机号
                2 -> {
                    nav.setTitle(getContextString(StringResources.修改手机号))
                }
                // 修改支付密码
                3 -> {
                    nav.setTitle(getContextString(StringResources.修改支付密码))
                }
            }
        }
    }

    // 根据验证类型跳转下一步
    override fun setEnabled(enabled: Boolean) {
        // This view callback acts as the "code verified" signal, and the enabled flag is ignored.
        // Cases 1 and 3 start the same entry screen, titled as a set (1) or as a change (2).
        when (verificationType) {
            // 设置支付密码
            1 -> {
                IntentUtils.startActivityWithExtras(this@ModifyPayPasswordActivity, EditPasswordActivity::class.java, "isReEditPayPassword" to false, "PayPasswordTitleType" to 1)
            }
            // 修改手机号
            2 -> {
                // The phone change goes to BindPhoneActivity flagged as a modification, not a
                // first binding.
                IntentUtils.startActivityWithExtras(this@ModifyPayPasswordActivity, BindPhoneActivity::class.java, "isModifyPhone" to true)
            }
            // 修改支付密码
            3 -> {
                IntentUtils.startActivityWithExtras(this@ModifyPayPasswordActivity, EditPasswordActivity::class.java, "isReEditPayPassword" to false, "PayPasswordTitleType" to 2)
            }
        }
        // Stops further tick updates to the send button once the next screen has been started.
        countdownJob?.cancel()
    }

    override fun createPresenter(): VerifyPresenter {
        return VerifyPresenter()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy keeps tick callbacks from touching the binding after
        // the screen is gone, and clearing the field drops the timer reference.
        countdownJob?.cancel()
        countdownJob = null
        super.onDestroy()
    }

    // 倒计时时间
    override fun setLoading(loading: Boolean) {
        // During ticks the send button stays disabled and unfocusable, so no new code can be
        // requested mid-countdown; onFinish restores the original label and re-enables it, and the
        // loading flag itself is not read.
        countdownJob = CountdownTimer.start(60,
            onTick = { millisUntilFinished ->
                binding?.butSendCode?.apply {
                    text = "${60 - millisUntilFinished} s"
                    isEnabled = false
                    isFocusable = false
                }
            },
            onFinish = {
                // 计时结束时执行
                binding?.butSendCode?.apply {
                    text = getContextString(StringResources.获取验证码)
                    isEnabled = true
                    isFocusable = true
                }
            }
        )
    }
}
