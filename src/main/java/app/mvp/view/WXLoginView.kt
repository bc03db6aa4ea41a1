package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.WXLoginBeen

/**
 * WeChat login screen: the login result, a device-id failure (re-checks the permissions) and
 * messages.
 */
interface WXLoginView : BaseView {
    fun onWxLoginResult(wxLoginBeen: WXLoginBeen)
    fun onRequestComplete()
    fun showLoginError(msg: String)
}
