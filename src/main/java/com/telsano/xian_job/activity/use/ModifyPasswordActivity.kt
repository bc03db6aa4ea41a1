/*
 * Lets the user either set a first password or change an existing one, depending on whether the
 * stored "IsSetPassword" value is empty. Three text watchers copy the trimmed field text into
 * fields and re-check the submit button after every edit. The submit click sends either
 * setPassword or changePassword to the presenter. Results come back through the SettingsView
 * callbacks, which toast and close the screen on success.
 */
package com.telsano.xian_job.activity.use

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.prinezo.xianjz.R
import com.telsano.xian_job.base.BaseActivity
import com.telsano.xian_job.widget.ClearWriteEditText
import app.helper.SimpleTextWatcher
import app.mvp.view.SettingsView
import app.presenter.PasswordPresenter

class ModifyPasswordActivity : BaseActivity<SettingsView, PasswordPresenter>(), SettingsView {
    private var closeButton: ImageView? = null
    private var oldPasswordEdit: ClearWriteEditText? = null
    private var oldPasswordLine: View? = null
    private var newPasswordEdit: ClearWriteEditText? = null
    private var confirmPasswordEdit: ClearWriteEditText? = null
    private var submitButton: Button? = null
    private var oldPasswordLayout: LinearLayout? = null


    private var newPassword = ""
    private var oldPassword = ""
    private var confirmPassword = ""
    /**
     * Empty means no password exists yet: the old-password row is hidden and the old password is
     * left out of validation and submission.
     */
    private var hasPassword = ""



    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.white)
        return R.layout.activity_modify_password
    }

    override fun initData() {
        super.initData()

        // Read once at startup, so the mode stays fixed while the screen is open.
        hasPassword = SPUtils.getInstance().getString("IsSetPassword")
        if (TextUtils.isEmpty(hasPassword)){
            oldPasswordLine?.visibility = View.GONE
            oldPasswordLayout?.visibility = View.GONE
        }

        oldPasswordEdit?.addTextChangedListener(OldPasswordWatcher())
        newPasswordEdit?.addTextChangedListener(NewPasswordWatcher())
        confirmPasswordEdit?.addTextChangedListener(ConfirmPasswordWatcher())

        closeButton?.setOnClickListener { finish() }
        // Sends the trimmed values with no further checks here; in set mode the old password is
        // not sent.
        submitButton?.setOnClickListener {
            if (TextUtils.isEmpty(hasPassword)){
                presenter.setPassword(newPassword, confirmPassword)
            } else{
                presenter.changePassword( oldPassword, newPassword, confirmPassword)
            }
        }
    }

    override fun initView() {
        super.initView()
        closeButton = findViewById(R.id.ivClose)
        oldPasswordEdit = findViewById(R.id.modify_old_password)
        newPasswordEdit = findViewById(R.id.modify_new_password)
        confirmPasswordEdit = findViewById(R.id.modify_sure_passWord)
        submitButton = findViewById(R.id.btModifyPassword)
        oldPasswordLine = findViewById(R.id.viewLineOld)
        oldPasswordLayout = findViewById(R.id.liner1)
    }


    override fun createPresenter(): PasswordPresenter {
        return PasswordPresenter()
    }



    /**
     * Enables submit only when every required field is non-empty after trimming. For example, in
     * change mode with old "a", new "b" and confirm "" it stays disabled with #333333 text;
     * filling confirm enables it with white text. Spaces alone count as empty.
     */
    private fun refreshSubmitState() {
        if (TextUtils.isEmpty(hasPassword)){
            if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                submitButton?.isEnabled = false
                submitButton?.setTextColor(Color.parseColor("#333333"))
            } else {
                submitButton?.isEnabled = true
                submitButton?.setTextColor(Color.parseColor("#ffffff"))
            }
        }else{
            if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(confirmPassword)) {
                submitButton?.isEnabled = false
                submitButton?.setTextColor(Color.parseColor("#333333"))
            } else {
                submitButton?.isEnabled = true
                submitButton?.setTextColor(Color.parseColor("#ffffff"))
            }
        }

    }

    override fun setNotifyEnabled(flag: Boolean) {
        if(flag){
            showToast("修改密码成功！")
            finish()
        }
    }

    /**
     * Writing "1" marks a password as present, so the next opening of this screen asks for the old
     * password.
     */
    override fun setSwitchEnabled(flag: Boolean) {
        if(flag){
            SPUtils.getInstance().put("IsSetPassword", "1")
            showToast("修改密码成功！")
            finish()
        }
    }

    override fun showSettingMessage(msg: String) {
        showToast(msg)
    }

    /**
     * Each watcher stores its field's trimmed text and then re-checks the submit button.
     */
    private inner class OldPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            oldPassword = s.toString().trim()
            refreshSubmitState()
        }
    }

    private inner class NewPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            newPassword = s.toString().trim()
            refreshSubmitState()
        }
    }

    private inner class ConfirmPasswordWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            confirmPassword = s.toString().trim()
            refreshSubmitState()
        }
    }


}
