/*
 * A phone-number registration screen: four text watchers copy the trimmed field contents into
 * string fields, and every edit re-checks whether the submit button may be enabled. Tapping the
 * code link asks the presenter to send an SMS code; a successful reply starts a one-second Handler
 * countdown that disables the link until it reaches zero. Tapping submit passes the stored
 * strings, plus an invite code and an id filled in by asynchronous callbacks, to the presenter.
 * The presenter answers through showRegisterMessage, showRegisterError and showRegisterResult.
 */
package com.telsano.xian_job.activity.use

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.helper.AppSettings
import app.helper.SimpleTextWatcher
import app.mvp.view.RegisterView
import app.presenter.RegisterPresenter
import cn.net.shoot.sharetracesdk.AppData
import cn.net.shoot.sharetracesdk.ShareTrace
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener
import com.alibaba.fastjson.JSON
import com.prinezo.xianjz.R
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.MessageCodeModel
import com.telsano.xian_job.model.json.sign.RegisterBeen
import com.telsano.xian_job.widget.ClearWriteEditText
import manager.AppActivityManager

class RegisterActivity : BaseActivity<RegisterView, RegisterPresenter>(), RegisterView, View.OnClickListener {
    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_register
    }

//    初始化的数据
    override fun initData() {
        super.initData()
        // The watchers are attached with safe calls to views that initView looks up, so they only
        // take effect if initView has already run.
        phoneInput?.addTextChangedListener(PhoneTextWatcher())
        smsInput?.addTextChangedListener(SmsCodeTextWatcher())
        passwordInput?.addTextChangedListener(PasswordTextWatcher())
        rePasswordInput?.addTextChangedListener(RePasswordTextWatcher())

        // inviteCode stays empty until this callback delivers install parameters; an error leaves
        // it empty, and a registration submitted before the callback sends the empty value.
        ShareTrace.getInstallTrace(object : ShareTraceInstallListener {
            override fun onInstall(appData: AppData) {
                inviteCode = appData.paramsData ?: ""
            }

            override fun onError(code: Int, msg: String) {}
        })

        // ids is likewise empty until this callback fires, and is read only when submit is tapped.
        XianJobApplication.initMinSdk(this) { s -> ids = s }
    }
//    初始化界面的ui
    override fun initView() {
        super.initView()
        AppActivityManager.getInstance().addActivity(this)

        phoneInput = findViewById<ClearWriteEditText>(R.id.register_phone)
        smsInput = findViewById<ClearWriteEditText>(R.id.register_sms)
        passwordInput = findViewById<ClearWriteEditText>(R.id.register_passWord)
        rePasswordInput = findViewById<ClearWriteEditText>(R.id.register_re_passWord)
        codeView = findViewById<TextView>(R.id.tv_get_code)
        submitButton = findViewById<Button>(R.id.btn_login)
        closeIcon = findViewById<ImageView>(R.id.ivClose)

        codeView?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        closeIcon?.setOnClickListener(this)
    }

    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (countdown > 0) {
                    countdown--
                    val nextTick = Message()
                    nextTick.what = 1
                    // The tick re-posts itself, which keeps the chain running without a timer
                    // until countdown reaches 0.
                    sendMessageDelayed(nextTick, 1000)
                    codeView?.text = "重新获取(" + countdown + "s)"
                    codeView?.setTextColor(resources.getColor(R.color.color_hint))
                    codeView?.isEnabled = false
                } else {
                    // countdown stays at 0 here; showRegisterMessage sets it back to 60 for the next code.
                    codeView?.text = "重新获取"
                    codeView?.isEnabled = true
                    codeView?.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }
    private var phoneInput: ClearWriteEditText? = null
    private var smsInput: ClearWriteEditText? = null
    private var passwordInput: ClearWriteEditText? = null
    private var rePasswordInput: ClearWriteEditText? = null
    private var codeView: TextView? = null
    private var submitButton: Button? = null
    private var closeIcon: ImageView? = null


    override fun showRegisterMessage(params: String) {
        // A reply that parses to null is ignored without a toast.
        val sendMessageModel = JSON.parseObject(params, MessageCodeModel::class.java) ?: return

        if (sendMessageModel.code == 1) {
            showToast("验证码已发送")
            countdown = 60
            // Pending ticks are removed before the restart, so a second successful send does not
            // run two chains that each decrement countdown.
            countdownHandler.removeMessages(1)

            val msg = Message.obtain()
            msg.what = 1
            countdownHandler.sendMessage(msg)
        } else {
            showToast(sendMessageModel.msg)
        }
    }

    override fun showRegisterError(params: String) {
        showToast(params)
    }

    private var countdown = 60

    private var phone = ""
    private var password = ""
    private var rePassword = ""
    private var smsCode: String = ""
    private var ids: String = ""

    override fun setRegisterCountdown(second: Int) {

    }

    override fun showRegisterResult(userLoginModel: RegisterBeen) {
        //-1代表微信未绑定
        if ((userLoginModel.loginStatus ?: 0) == -1) {
            val intent = Intent(this, WXAuthActivity::class.java)
            intent.putExtra("UserId", userLoginModel.userId ?: "")
            startActivity(intent)
            showToast("请绑定微信")
        } else {
            showToast("注册成功")
            finish()
        }
    }

    private inner class RePasswordTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(localEditable: Editable?) {
            // All four watchers store trimmed text, so a field holding only spaces counts as empty
            // for updateSubmitButton.
            rePassword = localEditable.toString().trim()
            updateSubmitButton()
        }
    }

    private inner class PasswordTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(localEditable: Editable?) {
            password = localEditable.toString().trim()
            updateSubmitButton()
        }
    }

    private inner class SmsCodeTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(localEditable: Editable?) {
            smsCode = localEditable.toString().trim()
            updateSubmitButton()
        }
    }

    private inner class PhoneTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(localEditable: Editable?) {
            // The formatter below may insert spaces into the field, so they are stripped here, for
            // example "138 0000 0000" is stored as "13800000000".
            phone = Regex(" ").replace(localEditable.toString().trim(), "")
            updateSubmitButton()
        }

        override fun onTextChanged(localCharSequence: CharSequence?, paramInt1: Int, paramInt2: Int, paramInt3: Int) {
            AppSettings.formatPhoneNumber(phoneInput, localCharSequence, paramInt1, paramInt2)
        }
    }

    /**
     * Enables submit only when all four stored strings are non-empty. Format or password matching
     * is not checked here and is left to the presenter's register call.
     */
    fun updateSubmitButton() {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode)
            || TextUtils.isEmpty(rePassword)) {
            submitButton?.isEnabled = false
            submitButton?.setTextColor(Color.parseColor("#333333"))
        } else {
            submitButton?.isEnabled = true
            submitButton?.setTextColor(Color.parseColor("#ffffff"))
        }
    }

    private var inviteCode: String = ""

    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter()
    }

    override fun onDestroy() {
        // Clears queued ticks, so no tick runs against the views of a destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onClick(localView: View?) {
        when (localView?.id) {
            R.id.tv_get_code -> {//获取验证码
                // Sends whatever phone is currently stored, which may be empty, because the code
                // link itself is never gated on input.
                presenter.sendVerifyCode(this, phone)
            }
            R.id.btn_login -> {//注册

                // Arguments come from the watcher-maintained fields rather than re-reading the
                // views.
                presenter.register(smsCode, phone, password, rePassword, inviteCode, ids)

            }
            R.id.ivClose -> {//关闭当前界面
                finish()
            }

        }
    }

}
