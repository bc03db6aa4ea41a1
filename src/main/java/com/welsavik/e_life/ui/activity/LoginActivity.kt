/*
 * Runs the SMS login screen: phone, code and area code are read from the fields on demand and
 * passed to ELifeLoginPresenter, which answers through the SettingView callbacks. Login is gated
 * on isChecked, which follows the agreement control through its own click callback and through
 * setSoundEnabled. A successful setPushEnabled loads order status, broadcasts LoginSuccess and
 * RefreshOrderList, and closes the screen, while setVibrateEnabled runs the 60-second resend
 * countdown.
 */
package com.welsavik.e_life.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.calleno.base.ui.activity.BaseMvpVBActivity
import com.welsavik.e_life.databinding.ActivityLoginBinding
import app.view.SettingView
import ext.clickAction
import ext.getContextString
import kotlinx.android.synthetic.main.activity_login.*
import app.livedata.LiveDataBus
import app.order.ELifeLoginPresenter
import app.res3.StringResources
import storage.CountDown

/**
 * Registered under this path so ARouter can open the screen by route.
 */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseMvpVBActivity<ActivityLoginBinding,SettingView, ELifeLoginPresenter>(),SettingView {
    /**
     * Mirrors the agreement control; false until the user or the presenter checks it.
     */
    private var isChecked = false
    override fun initFields() {
        setTransparentStatusBar()

    }

    override fun handleIntent(intent: Intent) {

    }


    override fun initView() {

        super.initView()
        binding?.let {b ->
            b.ivClose clickAction { finish() }
            b.butSubmitLogin clickAction{
                // Without agreement the presenter shows the agreement popup instead of logging in;
                // no field is checked here.
                if (!isChecked) {
                    presenter.showAgreementPop(this)
                } else {
                    val phone = b.editPhone.text.toString()
                    val code = b.editSmsCode.text.toString()
                    val countryCode = b.tvAreaCode.text.toString()
                    presenter.login(
                        this,
                        phone, code,countryCode
                    )
                }

            }
            b.butSendBut clickAction {
                val phone = b.editPhone.text.toString()
                val countryCode = b.tvAreaCode.text.toString()
                presenter.sendSmsCode(this,phone, countryCode)
            }
            b.loginAgreement.setCheckAgreementClick {
                isChecked = it
            }
            b.tvAreaCode clickAction {
                // The picked code is written into tvAreaCode, which both login and sendSmsCode
                // read as the country code.
                presenter.showCountryCodePicker(this) { selectedCode ->
                    b.tvAreaCode.setText(selectedCode)
                }
            }
        }

    }

    override fun setPushEnabled(success: Boolean) {
        // A false result does nothing, leaving the screen open.
        if (success) {
            presenter?.loadOrderStatus(this)
            LiveDataBus.getBus<Boolean>("LoginSuccess").post(success)
            LiveDataBus.getBus<Boolean>("RefreshOrderList").post(success)
            finish()
        }
    }

    override fun setSoundEnabled(checked: Boolean) {
        isChecked = checked
        // Updates the control as well as the flag so the two never disagree.
        binding!!.loginAgreement.setChecked(checked)
    }

    override fun createPresenter(): ELifeLoginPresenter {
        return ELifeLoginPresenter()
    }

    override fun setVibrateEnabled(should: Boolean) {
        // The label shows 60 minus the value passed in, e.g. 15 reads "45 s"; the button stays
        // disabled until the finish callback restores its text and re-enables it.
        CountDown.start(60, { time ->  butSendBut.setText("${60 - time} s")
            butSendBut.isEnabled = false
            butSendBut.isFocusable = false },
                { butSendBut.setText(getContextString(StringResources.获取验证码))
                    butSendBut.isEnabled = true
                    butSendBut.isFocusable = true })


    }


}
