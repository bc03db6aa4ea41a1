package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.MessageCodeModel
import com.telsano.xian_job.model.been.WXLoginBeen

/**
 * Bind-phone screen: the code reply, the sign-in after binding, the bind result and messages.
 */
interface BindPhoneView : BaseView {
    fun onMessageCodeResult(data: MessageCodeModel)
    fun onBindSuccess(data: WXLoginBeen)
    fun notifyBindResult(flag: Boolean)
    fun showMessage(message: String)
}
