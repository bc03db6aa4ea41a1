/*
 * Lets the user change the bound phone number: one button asks the presenter for an SMS code for
 * the typed number, and another submits the number and code together. When a code response parses
 * with code 1, a Handler runs a self-rescheduling countdown on what=1 messages that keeps the code
 * button disabled until it ends. Text watchers on both fields keep the submit button enabled only
 * while neither field is empty. Pending countdown messages are cleared in onDestroy so no tick
 * reaches the views after the screen is gone.
 */
package com.telsano.xian_job.activity.use

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import app.mvp.view.CommonResultView
import app.presenter.ModifyPhonePresenter
import app.helper.SimpleTextWatcher
import com.alibaba.fastjson.JSON
import com.pelverex.libcommon.been.BaseModel
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseBackActivity
import com.telsano.xian_job.model.MessageCodeModel
import kotlinx.android.synthetic.main.activity_modify_phone.*

class ModifyPhoneActivity : BaseBackActivity<CommonResultView, ModifyPhonePresenter>(), CommonResultView {

    /** 倒计时 */
    private var secondsLeft = 60
    @SuppressLint("HandlerLeak")
    private val countdownHandler: Handler = object : Handler() {
        // Each what=1 message is one tick: while seconds remain, it decrements and schedules the
        // next tick one second later. Starting from 60, the label first reads 59s, and the else
        // branch is reached about 60 seconds after the code was sent.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (secondsLeft > 0) {
                    secondsLeft--
                    val message = Message()
                    message.what = 1
                    sendMessageDelayed(message, 1000)

                    tv_get_code.text = "重新获取(" + secondsLeft + "s)"
                    tv_get_code.setTextColor(resources.getColor(R.color.color_hint))
                    tv_get_code.isEnabled = false
                } else {
                    // 重置倒计时，以便再次获取验证码
                    secondsLeft = 60
                    tv_get_code.text = "重新获取"
                    tv_get_code.isEnabled = true
                    tv_get_code.setTextColor(resources.getColor(R.color.colorAccent))
                }
            }
        }
    }

    // A true result closes the screen; false leaves it open.
    override fun setResultEnabled(enabled: Boolean) {
        if (enabled) {
            finish()
        }
    }

    override fun setResultCount(count: Int) {
    }

    override fun getLayoutId(): Int {
        // Sets the status bar colour as a side effect of being asked for the layout.
        setStatusBarColor(R.color.colorPrimary)
        return R.layout.activity_modify_phone
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        setTitleText("修改手机号")
        editModifyPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // Both watchers pass the other field's current text, so editing either field
                // rechecks the pair.
                updateSubmitButton(s.toString(), editModifySms.text.toString())
            }
        })
        editModifySms.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateSubmitButton(editModifyPhone.text.toString(), s.toString())
            }
        })
        tv_get_code.setOnClickListener {
            // Copied to a local so the null check smart-casts the presenter.
            val presenter = presenter;
            if (presenter != null) {
                presenter.getCode(this, editModifyPhone.text.toString())
            }
        }
        butModify.setOnClickListener {
            presenter?.bindPhone(this, editModifyPhone.text.toString(), editModifySms.text.toString());
        }
    }

    override fun showResultMessage(response: String) {
        val model: BaseModel? = JSON.parseObject(response, MessageCodeModel::class.java);
        // A response that parses to nothing is ignored without a toast.
        if (model == null) {
            return
        }
        if (model.getCode() == 1) {
            showToast("验证码已发送")
            // Dropping queued ticks first keeps a repeated success from running two countdowns at
            // once.
            countdownHandler.removeMessages(1)
            val message = Message.obtain()
            message.what = 1
            countdownHandler.sendMessage(message)
        } else {
            showToast(model.getMsg())
        }
    }

    override fun showResultError(error: String) {
        showToast(error)
    }

    // Submit is enabled only when both phone and code are non-empty; an empty or null value in
    // either field disables it and switches to the grey text colour.
    private fun updateSubmitButton(phone: String?, code: String?) {
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
            butModify.isEnabled = true
            butModify.setTextColor(Color.parseColor("#604E02"))
        } else {
            butModify.isEnabled = false
            butModify.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun createPresenter(): ModifyPhonePresenter {
        return ModifyPhonePresenter()
    }

    override fun onDestroy() {
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(-1)
            countdownHandler.removeMessages(1);
        }
        super.onDestroy()
    }
}
