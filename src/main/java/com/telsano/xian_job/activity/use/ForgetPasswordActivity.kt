/*
 * Screen for resetting a forgotten password. The user types a phone number, an SMS code and a new
 * password, and each field's watcher stores a trimmed copy in the activity and rechecks whether
 * submit may be pressed. Clicking the code label asks the presenter to send a code; the reply
 * comes back through showSettingMessage, which on code 1 starts a once-per-second countdown driven
 * by countdownHandler. Submitting passes the stored values plus targetIds, which initMinSdk fills
 * asynchronously, to resetPassword, and setSettingLoading(true) closes the screen.
 */
package com.telsano.xian_job.activity.use

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.BaseModel
import com.prinezo.xianjz.R
import com.telsano.xian_job.XianJobApplication
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.model.MessageCodeModel
import com.telsano.xian_job.widget.ClearWriteEditText
import app.mvp.view.SettingView
import app.presenter.ForgetPasswordPresenter
import app.helper.AppSettings
import app.helper.SimpleTextWatcher

/**
 * 找回密码
 */
class ForgetPasswordActivity : BaseActivity<SettingView, ForgetPasswordPresenter>(), SettingView, View.OnClickListener {

    private var phoneEdit: ClearWriteEditText? =null
    private var smsEdit: ClearWriteEditText? =null
    private var passwordEdit: ClearWriteEditText? =null
    private var codeView: TextView? =null
    private var submitButton: Button? =null
    private var closeView: ImageView? =null

    // 倒计时
    private var countdown: Int=60

    /**
     * Latest values copied from the three fields by their watchers; they start empty, so
     * updateSubmitButton treats untouched fields as missing.
     */
    private var phone: String = ""
    private var password: String = ""
    private var smsCode: String = ""

    /**
     * Filled by the initMinSdk callback in initData and sent with resetPassword; it stays empty if
     * the callback has not delivered a value before submit.
     */
    private var targetIds: String = ""

    override fun createPresenter(): ForgetPasswordPresenter? {
        return ForgetPasswordPresenter()
    }

    override fun showSettingMessage(result: String) {
        // The reply is parsed into MessageCodeModel; a null parse result ends the method without
        // any toast.
        var model: BaseModel? = JSON.parseObject(result, MessageCodeModel::class.java)
        if (model ==null) {
            return
        }

        if (model.code == 1) {
            showToast("验证码已发送")
            // Any pending tick is removed before the immediate one is sent, so only one chain of
            // self-rescheduling messages runs; two chains would lower countdown twice a second.
            countdownHandler.removeMessages(1)
            val msg = Message.obtain()
            msg.what = 1
            countdownHandler.sendMessage(msg)
        } else {
            showToast(model.msg)
        }
    }

    /**
     * Each message with what 1 is one tick. While countdown is above 0 the tick decrements it,
     * posts the next tick a second later and shows the remaining seconds with the label disabled.
     * Starting from 60, the first tick shows 59s, and the label is re-enabled on the 61st tick,
     * about 60 seconds after the first.
     */
    @SuppressLint("HandlerLeak")
    private val countdownHandler = object: Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (countdown > 0) {
                    countdown -= 1;
                    val msg = Message()
                    msg.what = 1
                    sendMessageDelayed(msg, 1000)
                    codeView?.text = "重新获取" + "(" + countdown + "s)"
                    codeView?.setTextColor(resources.getColor(R.color.color_hint))
                    codeView?.isEnabled = false
                } else {
                    // 为下次获取验证码重置倒计时
                    countdown = 60
                    codeView?.text = "重新获取"
                    codeView?.isEnabled = true
                    codeView?.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }

    override fun showSettingError(msg: String) {
        showToast(msg)
    }

    /**
     * A true value is taken as a finished reset: a success toast is shown and the screen closes,
     * while false does nothing.
     */
    override fun setSettingLoading(isLoading: Boolean) {
        if (isLoading) {
            showToast("密码设置成功，请重新登录。")
            finish()
        }
    }

    override fun setSettingCount(count: Int) {
    }

    override fun onDestroy() {
        // Drops queued countdown ticks so that no delayed message updates views after the activity
        // is destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect before returning the layout id.
        setStatusBarColor(R.color.white)
        return R.layout.activity_find_password
    }

    override fun initData() {
        super.initData()

        // The fields are assigned in initView; if they are still null here, the safe calls skip
        // attaching the watchers without error.
        phoneEdit?.addTextChangedListener(PhoneTextWatcher())
        smsEdit?.addTextChangedListener(SmsTextWatcher())
        passwordEdit?.addTextChangedListener(PasswordTextWatcher())

        // The callback may arrive later; until it does, targetIds keeps its previous value.
        XianJobApplication.initMinSdk(this){
          targetIds = it
        }
    }

    /**
     * 手机号监听
     */
    internal inner class PhoneTextWatcher : SimpleTextWatcher() {


        override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
            // Formatting of the typed number is delegated to AppSettings.formatPhoneNumber with
            // the change start and the removed length.
            AppSettings.formatPhoneNumber(phoneEdit, text, start, lengthBefore)
        }


        /**
         * Trims characters at or below space from both ends by walking st forward to the first
         * visible character and then end backward, then strips every remaining space, so " 138
         * 1234 5678 " becomes "13812345678". Empty or all-blank input leaves st just past end,
         * which gives an empty phone.
         */
        override fun afterTextChanged(s: Editable?) {
            val phone = s.toString()
            var st = 0
            var end = phone.length - 1

            var isCharacter = false
            while (st <= end) {
                val target = if (isCharacter) end else st

                val isEmpty = phone[target] <= ' '

                // 去掉首尾空白
                if (isCharacter) {
                    if (isEmpty) {
                        end--
                    } else {
                        break
                    }
                } else {
                    if (isEmpty) {
                        st++
                    } else {
                        isCharacter = true
                    }
                }
            }

            val result = phone.subSequence(st, end + 1).toString()
            this@ForgetPasswordActivity.phone = Regex(" ").replace(result, "")
            updateSubmitButton()
        }
    }

    /**
     * 验证码
     */
    internal inner class SmsTextWatcher : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            // Stored trimmed, so a code made only of spaces counts as empty and keeps submit
            // disabled.
            this@ForgetPasswordActivity.smsCode = s.toString().trim()
            updateSubmitButton()
        }
    }

    /**
     * 密码
     */
    internal inner class PasswordTextWatcher : SimpleTextWatcher() {

        override fun afterTextChanged(s: Editable?) {
            // Leading and trailing spaces are dropped before storing, so the password sent
            // excludes them.
            this@ForgetPasswordActivity.password = s.toString().trim()
            updateSubmitButton()
        }
    }


    override fun initView() {
        super.initView()

        phoneEdit = findViewById(R.id.forget_phone)
        smsEdit = findViewById(R.id.forget_sms)
        passwordEdit = findViewById(R.id.forget_passWord)

        codeView = findViewById(R.id.tv_get_code)
        submitButton = findViewById(R.id.btn_forget)

        closeView = findViewById(R.id.ivClose)

        // One listener, onClick, handles all three views by telling them apart by id.
        codeView?.setOnClickListener(this)
        submitButton?.setOnClickListener(this)
        closeView?.setOnClickListener(this)
    }

    /**
     * Enables submit only when phone, SMS code and password are all non-empty, switching its text
     * to white; otherwise it disables it and uses dark text.
     */
    private fun updateSubmitButton() {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(phone)
            || TextUtils.isEmpty(smsCode)) {
            submitButton?.isEnabled = false
            submitButton?.setTextColor(Color.parseColor("#333333"))
        } else {
            submitButton?.isEnabled = true
            submitButton?.setTextColor(Color.parseColor("#ffffff"))
        }
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_get_code -> {
                // Sends whatever phone the watcher last stored; no check on it is made here.
                presenter.sendCode(this, phone)
            }
            R.id.btn_forget -> {
                // Argument order is code, phone, password, then targetIds.
                presenter.resetPassword(smsCode, phone, password, targetIds)
            }
            R.id.ivClose -> {
                finish()
            }
        }
    }

}
