package app.view

import app.callback2.ActionCallback

/**
 * User fields are read from the view, and balance, score, age, name and phone may be null. The
 * visible and enabled states are pushed in through setters.
 */
interface UserInfoView : ActionCallback {
    fun setVisible(visible: Boolean)
    val isVerified: Boolean
    val balance: Double?
    val nickname: String
    val avatar: String
    val email: String
    val score: Double?
    val age: Int?
    val name: String?
    fun setEnabled(enabled: Boolean)
    val phone: String?
}
