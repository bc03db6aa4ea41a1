package app.view

import app.callback2.ActionCallback
import app.model.PayResultBean

/**
 * nickname, phone and email are non-null, so an implementation must return a string even when none
 * is set.
 */
interface AccountView : ActionCallback {
    val nickname: String
    val phone: String
    fun showAvatar(avatar: PayResultBean)
    fun setSilent(isSilent: Boolean)
    fun logout()
    val email: String
    fun setBound(isBound: Boolean)
    fun setPrivate(isPrivate: Boolean)
    fun setNotify(isNotify: Boolean)
}
