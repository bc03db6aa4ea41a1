package app.view

import app.callback2.ActionCallback

/**
 * Account, password, code and the remember flag are read from the view; the submit-enabled and
 * agreed states are pushed in.
 */
interface LoginView : ActionCallback {
    val isRemembered: Boolean
    fun setSubmitEnabled(enabled: Boolean)
    val account: String
    val password: String
    fun setAgreed(agreed: Boolean)
    val code: String
}
