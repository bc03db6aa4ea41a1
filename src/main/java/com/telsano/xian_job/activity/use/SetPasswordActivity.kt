/*
 * Lets the user set a password with a confirmation field and then treats success as a completed
 * login. Two watchers keep trimmed copies of both fields and toggle the submit button. The click
 * sends both strings to SetPasswordPresenter, which reports back through setMenuLoading or
 * showMenuError. On success the "IsSetPassword" flag is stored, LoginResultBus(true) is posted,
 * and every activity tracked by AppActivityManager is finished, including this one because
 * initView registers it.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.helper.SimpleTextWatcher
import manager.AppActivityManager
import app.mvp.view.MenuLoadView
import app.presenter.SetPasswordPresenter
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.bus.LoginResultBus
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.widget.ClearWriteEditText
import org.greenrobot.eventbus.EventBus

class SetPasswordActivity : BaseActivity<MenuLoadView?, SetPasswordPresenter?>(), MenuLoadView,
    View.OnClickListener {

    @JvmField
    var closeImage: ImageView? = null

    @JvmField
    var passwordEdit: ClearWriteEditText? = null

    @JvmField
    var rePasswordEdit: ClearWriteEditText? = null

    @JvmField
    var setPasswordButton: Button? = null

    /**
     * Trimmed copies of the two inputs, updated on every edit and read by both updateButtonState
     * and the submit click.
     */
    private var password = ""
    private var rePassword = ""

    override fun showMenuError(msg: String) {
        showToast(msg)
    }

    override fun setMenuLoading(isLoad: Boolean) {
        // Only a true result acts; false leaves the screen unchanged.
        if (isLoad) {
            SPUtils.getInstance().put("IsSetPassword", "1")
            showToast("设置密码成功！")
            // 登录成功
            EventBus.getDefault().post(LoginResultBus(true))
            // 关闭所有页面
            AppActivityManager.getInstance().finishAllActivities()
        }
    }

    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_set_password
    }

    override fun initData() {
        super.initData()
        closeImage?.setOnClickListener(this)
        setPasswordButton?.setOnClickListener(this)

        // 密码输入监听器
        passwordEdit?.addTextChangedListener(PasswordTextWatcher())
        rePasswordEdit?.addTextChangedListener(RePasswordTextWatcher())
    }

    override fun initView() {
        super.initView()
        // Registering here is what lets finishAllActivities close this screen after success.
        AppActivityManager.getInstance().addActivity(this)
        closeImage = findViewById(R.id.ivClose)
        passwordEdit = findViewById(R.id.set_login_password)
        rePasswordEdit = findViewById(R.id.set_re_login_passWord)
        setPasswordButton = findViewById(R.id.btn_setPassword)
    }

    // 密码输入处理事件
    private inner class PasswordTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            this@SetPasswordActivity.password =
                editable.toString().trim()
            updateButtonState()
        }
    }

    // 密码输入处理事件
    private inner class RePasswordTextWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            this@SetPasswordActivity.rePassword =
                editable.toString().trim()
            updateButtonState()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                // 清空
                SPUtils.getInstance().put("Token", 0L)
                finish()
            }
            R.id.btn_setPassword -> presenter?.submitPassword(password, rePassword)
        }
    }

    /**
     * 根据输入改变按钮状态
     */
    private fun updateButtonState() {
        // Only emptiness is checked here. Example: "abc" with "   ", which trims to "", keeps the
        // button disabled with #333333 text, while "abc" with "abd" enables it with white text.
        if (!TextUtils.isEmpty(this.password)
            && !TextUtils.isEmpty(this.rePassword)
        ) {
            setPasswordButton?.setEnabled(true)
            setPasswordButton?.setTextColor(Color.parseColor("#ffffff"))
        } else {
            setPasswordButton?.setEnabled(false)
            setPasswordButton?.setTextColor(Color.parseColor("#333333"))
        }
    }

    override fun createPresenter(): SetPasswordPresenter {
        return SetPasswordPresenter()
    }
}
