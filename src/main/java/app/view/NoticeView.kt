package app.view

import app.callback2.ActionCallback

/**
 * Shows the notice text and sets a flag that marks it as read.
 */
interface NoticeView : ActionCallback {
    fun showNotice(content: String)
    fun setRead(isRead: Boolean)
}
