package app.mvp.view

import app.permission.BaseView
import com.pelverex.libcommon.been.json.UserLoginModel

/**
 * Bind-WeChat screen: the sign-in after binding and messages.
 */
interface WXAuthView : BaseView {
    fun showAuthMessage(message: String)
    fun onLoginResult(data: UserLoginModel)
}
