/*
 * Rebinds the account to a new phone number that is verified by an SMS code. The current number
 * arrives as the PhoneOld extra and is shown as a hint. The send and bind buttons pass the typed
 * phone, and the typed code where needed, to PhonePresenter. onRefresh and setChecked are the view
 * callbacks: the first starts a 60-second resend lock on the send label, and the second closes the
 * screen.
 */
package com.work.lib_preferred.ui.activity

import android.graphics.Color
import com.work.lib_preferred.base.BaseJobXianMvpVBActivity
import com.work.lib_preferred.databinding.ActivityPreferredChangePhoneBinding
import ext.setClick
import app.job.PhonePresenter
import app.view2.ToggleResetView
import storage.CountDown
import android.content.Intent

/**
 * 修改手机号码
 */
class ChangeJobXianPhoneActivity : BaseJobXianMvpVBActivity<ActivityPreferredChangePhoneBinding,ToggleResetView, PhonePresenter>(),ToggleResetView {

    private var oldPhone:String=""

    override fun handleIntent(intent: Intent) {
        if(intent.hasExtra("PhoneOld")){
            // Stays empty if the extra is present but null, so the hint label shows nothing.
            oldPhone=intent.getStringExtra("PhoneOld")?:""
        }
    }

    override fun initFields() {
        setTransparentStatusBar()
    }

    override fun initView() {
        super.initView()
        initViews()
        setTitleText("更改绑定手机号")
        binding?.let { bind ->
            bind.tvSmsCode.setClick {
                val phone=bind.editPhone.text.toString()
                presenter.sendCode(this@ChangeJobXianPhoneActivity,phone)
            }
            bind.butBindPhone.setClick {
                val phone=bind.editPhone.text.toString()
                val code=bind.editSmsCode.text.toString()
                presenter.bindPhone(this@ChangeJobXianPhoneActivity,phone,code)
            }
            bind.tvTipChangePhone.text=oldPhone
        }
    }

    override fun createPresenter(): PhonePresenter {
        return PhonePresenter()
    }

    /**
     * Closes the screen whether isOK is true or false.
     */
    override fun setChecked(isOK: Boolean) {
        this@ChangeJobXianPhoneActivity.finish()
    }

    override fun onRefresh() {
        // While ticking, the label shows 60 minus time, so time 15 gives 45s, and its click
        // listener is removed so the code cannot be resent. The finish callback restores the
        // orange label and reattaches a listener that calls sendCode with the currently typed
        // phone.
        CountDown.start(60,{ time ->
            binding?.let {
                val string = "${(60 - time)}s后可重发"
                it.tvSmsCode.text = string
                it.tvSmsCode.setTextColor(Color.parseColor("#dcdcdc"))
                it.tvSmsCode.setOnClickListener(null)
            }
        }, {
            binding?.let { bind ->
                val string = "重新获取验证码"
                bind.tvSmsCode.text = string
                bind.tvSmsCode.setTextColor(Color.parseColor("#FB8E00"))
                bind.tvSmsCode.setOnClickListener {
                    val phone=bind.editPhone.text.toString()
                    presenter.sendCode(this@ChangeJobXianPhoneActivity,phone)
                }
            }
        })
    }
}
