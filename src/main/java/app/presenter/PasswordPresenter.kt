/*
 * Checks password input on the device, then submits either a password change or a first-time
 * password to the server and reports to a SettingsView. Each method runs its checks in order and
 * stops at the first failure, showing a message through showSettingMessage without sending a
 * request. Only input that passes every check is turned into a request body by RequestParams and
 * submitted through HttpClient.
 */
package app.presenter

import android.text.TextUtils
import app.http.ApiCallback
import app.helper.RequestParams
import app.mvp.view.SettingsView
import app.http.HttpClient
import app.permission.BasePresenter
import com.blankj.utilcode.util.SPUtils

class PasswordPresenter : BasePresenter<SettingsView>() {

    /**
     * 修改密码
     */
    fun changePassword(oldPwd: String, newPwd: String, reNewPwd: String) {
        val status = SPUtils.getInstance().getString("IsSetPassword")
        // A non-empty stored IsSetPassword value means a password already exists, so the old
        // password is required and length-checked. Otherwise only the new one is checked, and the
        // flag is also passed into the request params.
        val isSetPass = !TextUtils.isEmpty(status)
        if (isSetPass && TextUtils.isEmpty(oldPwd)) {
            mView?.showSettingMessage("请输入原密码")
            return
        }
        if (isSetPass && (oldPwd.length < 6 || oldPwd.length > 12)) {
            mView?.showSettingMessage("请输入6-12位原密码")
            return
        }
        if (TextUtils.isEmpty(newPwd)) {
            mView?.showSettingMessage("请输入新密码")
            return
        }
        // Lengths from 6 to 12 pass. For example, a five-character new password stops here with a
        // message, and nothing is sent.
        if (newPwd.length < 6 || newPwd.length > 12) {
            mView?.showSettingMessage("请输入6-12位新密码")
            return
        }
        if (newPwd != reNewPwd) {
            mView?.showSettingMessage("两次新密码不一致")
            return
        }
        val s = RequestParams.buildUpdatePwdParams(isSetPass, oldPwd, newPwd)
        HttpClient.getInstance().submit(mView?.context, "/user/uploadUserPwd", s, object : ApiCallback(mView?.context) {
            override fun onResponse(msgId: Int, msg: String?) {
                if (msgId != 1 && mView != null) {
                    mView?.showSettingMessage(if (msg == null) "" else msg)
                }
            }

            override fun onData(data: String?) {}
            // On success the view gets setNotifyEnabled(true). Responses with a code other than 1
            // show the server message instead.
            override fun onSuccess(data: String?) {
                if (mView != null) {
                    mView?.setNotifyEnabled(true)
                }
            }
        })
    }

    /**
     * 设置密码
     */
    fun setPassword(pwd: String, rePwd: String) {
        // Without a view or its context there is nowhere to report to, so the call returns before
        // checking anything.
        if (mView == null || mView.context == null) {
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            mView?.showSettingMessage("请输入密码")
            return
        }
        if (pwd.length < 6 || pwd.length > 12) {
            mView?.showSettingMessage("请输入6-12位密码")
            return
        }
        if (pwd != rePwd) {
            mView?.showSettingMessage("两次密码不一样")
            return
        }
        val s = RequestParams.buildSetPwdParams(pwd)
        HttpClient.getInstance().submit(mView?.context, "/user/setPwd", s, object : ApiCallback(mView?.context) {
            override fun onData(data: String?) {}
            override fun onSuccess(data: String?) {
                mView?.setSwitchEnabled(true)
            }
        })
    }

    override fun onAttach() {}
    override fun onDetach() {}
}
