/*
 * View callbacks for a cart bean and an optional, nullable cart summary.
 */
package app.callback3

import app.model.EvaluationListBean
import app.model.OrderCounts
import baseview.BaseView

interface CartListView:BaseView {
    fun showCart(cart:EvaluationListBean)
    fun showCartSummary(cartSummary: OrderCounts?)
}
