package app.view

import app.callback2.ActionCallback
import shopcar2.PayType

/**
 * Shows a PayType as user info, and shows message strings through a separate call.
 */
interface ProfileView : ActionCallback {
    fun showUserInfo(info: PayType)
    fun showMessage(message: String)
}
