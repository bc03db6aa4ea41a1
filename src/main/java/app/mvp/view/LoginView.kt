package app.mvp.view

import app.permission.BaseView

/**
 * Phone login screen: login and code results, and the messages the presenter shows.
 */
interface LoginView : BaseView {
    fun showToast(content: String)
    fun showLoginFailed(body: String)
    fun onSendCodeResult(msg: String)
    fun onNetworkError(resId: Int)
    fun onLoginSuccess(msg: String)
    fun showErrorMessage(msg: String)
    fun onPermissionRequired()
}
