/*
 * Binds or changes the user's phone number through LoginPresenter. The intent's isModifyPhone flag
 * is exposed as isRemembered, and the form is read through the LoginView getters. setAgreed drives
 * the SMS resend countdown, and setSubmitEnabled closes the flow.
 */
package com.welsavik.e_life.ui.activity.use

import android.content.Intent
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.R
import com.welsavik.e_life.databinding.ActivityBindPhoneBinding
import app.view.LoginView
import ext.getContextString
import ext.getIntentExtra
import ext.onClick
import ext.onDebouncedClick
import kotlinx.android.synthetic.main.activity_bind_phone.*
import app.order.LoginPresenter
import activitystack.ActivityStackManager
import storage.CountDown

/**
 * 绑定手机号页面
 */
class BindPhoneActivity : BaseMvpVBActivity<ActivityBindPhoneBinding, LoginView, LoginPresenter>(),
    LoginView {
    private var isModifyPhone = false // 判断页面属于哪个状态

    override fun initFields() {
        statusBarColor = R.color.white
    }

    override fun handleIntent(intent: Intent) {
        // Keeps false when the extra is absent.
        isModifyPhone = intent.getIntentExtra("isModifyPhone", isModifyPhone) as Boolean
    }

    override fun initView() {
        super.initView()
        mBinding?.run {

            //点击获取验证码
            butSendBut.onDebouncedClick {
                presenter.sendSmsCode(this@BindPhoneActivity)
            }

            //绑定手机号
            butModifyBindPhone.onDebouncedClick {
                presenter.login(this@BindPhoneActivity)
            }

            //选择所在国家或地区
            tvChangeCountryCode.onClick {
                presenter.showCountryCodePicker(this@BindPhoneActivity) {
                    tvChangeCountryCode.text = it
                }
            }

        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    override fun setAgreed(agreed: Boolean){
        // Locks the send button for a countdown of 60. When the tick callback gets 15, the label
        // reads "45 s". The finish callback restores the label and re-enables the button.
        // mBinding?.run skips the updates once the binding is gone.
        CountDown.start(60,
            { time ->
                mBinding?.run {
                    butSendBut.text = "${60 - time} s"
                    butSendBut.isEnabled = false
                    butSendBut.isFocusable = false
                }
            },
            {
                mBinding?.run {
                    butSendBut.text = this@BindPhoneActivity.getContextString(R.string.获取验证码)
                    butSendBut.isEnabled = true
                    butSendBut.isFocusable = true
                }
            }
        )
    }

    override val isRemembered: Boolean get() {
        return isModifyPhone
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        // Ignores enabled: any call clears the temporary activities on the stack and finishes this
        // page.
        ActivityStackManager.instance.finishTempActivities()
        finish()
    }

    /**
     * These getters read views through synthetic accessors rather than mBinding. account is the
     * SMS code field, password is the country code label, and code is the phone field.
     */
    override val account: String get() = editSmsCode.text.toString()

    override val password: String get() = tvChangeCountryCode.text.toString()

    override val code: String get() = editPhone.text.toString()

}
