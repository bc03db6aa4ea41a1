package app.callback3

import calc.CartBean
import app.model.OrderCounts
import baseview.BaseView

/**
 * cart is non-null; cartSummary may be null.
 */
interface CartListView:BaseView {
    fun showCart(cart:CartBean)
    fun showCartSummary(cartSummary: OrderCounts?)
}
