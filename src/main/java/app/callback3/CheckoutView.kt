/*
 * View callbacks for a nullable coupon checkout item or an empty checkout state.
 */
package app.callback3

import app.model.CouponItem
import baseview.BaseView

interface CheckoutView:BaseView {
    fun showCheckout(checkout:CouponItem?)
    fun showCheckoutEmpty()
}
