package app.view

import app.callback2.ActionCallback
import app.model.AppInfoBean

/**
 * Has a single call that hands the view an AppInfoBean as the payment.
 */
interface DetailView : ActionCallback {
    fun showPayment(payment: AppInfoBean)
}
