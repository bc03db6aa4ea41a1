package app.view

import app.callback2.ActionCallback
import app.model.ExamineResultBean
import app.model.UserInfoBean

/**
 * Both show methods are abstract; showChannel gets null when there is no application yet.
 */
interface PaymentView : ActionCallback {
    fun showChannel(channel: ExamineResultBean?)
    fun showOrder(order: UserInfoBean)
}
