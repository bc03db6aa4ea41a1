/*
 * View callbacks for a payment screen: nullable payment and result beans, error and message text,
 * and an enabled switch.
 */
package app.callback3

import app.model.OrderPaymentBean
import app.model.ShippingOption
import baseview.BaseView

interface PaymentView :BaseView {
    fun showPayment(payment: OrderPaymentBean?)
    fun showPaymentResult(paymentResult: ShippingOption?)
    fun showPaymentError(error: String)
    fun setPaymentEnabled(enabled: Boolean)
    fun showPaymentMessage(message: String)
}
