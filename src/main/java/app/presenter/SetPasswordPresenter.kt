/*
 * Checks the password pair before it is sent with submit. The checks stop at the first one that
 * fails, and each failure goes to showMenuError.
 */
package app.presenter

import android.text.TextUtils
import app.helper.RequestParams
import app.http.ApiCallback
import app.http.HttpClient
import app.mvp.view.MenuLoadView
import app.permission.BasePresenter

/**
 * Sets the first password (SetPasswordActivity, after a login that asks for one).
 */
class SetPasswordPresenter : BasePresenter<MenuLoadView?>() {

    fun submitPassword(pwd: String, rePwd: String) {
        val v = view ?: return
        if (TextUtils.isEmpty(pwd)) {
            v.showMenuError("请输入密码")
            return
        }
        // Lengths 6 to 12 pass: "abc123" (6 characters) goes on, while "abc12" (5) or any
        // 13-character value is refused.
        if (pwd.length < 6 || pwd.length > 12) {
            v.showMenuError("请输入6-12位密码")
            return
        }
        if (pwd != rePwd) {
            v.showMenuError("两次密码不一致")
            return
        }
        HttpClient.getInstance().submit(v.context, "/user/setPwd", RequestParams.buildSetPwdParams(pwd),
            object : ApiCallback(v.context) {
                override fun onFailure(code: Int, msg: String?) {
                    // Code 1 stays silent; a null message shows as an empty string.
                    if (code != 1) {
                        view?.showMenuError(msg ?: "")
                    }
                }

                override fun onSuccess(data: String?) {
                    view?.setMenuLoading(true)
                }
            })
    }
}
