package app.view

import app.callback2.ActionCallback
import app.model.PayResultBean

/**
 * getNickname, getPhone and getEmail may return null when nothing was entered; the presenter reads
 * null as "".
 */
interface AccountView : ActionCallback {
    fun getNickname(): String?
    fun getPhone(): String?
    fun showAvatar(avatar: PayResultBean)
    fun setSilent(isSilent: Boolean)
    fun logout()
    fun getEmail(): String?
    fun setBound(isBound: Boolean)
    fun setPrivate(isPrivate: Boolean)
    fun setNotify(isNotify: Boolean)
}
