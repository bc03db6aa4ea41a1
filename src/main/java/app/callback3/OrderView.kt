/*
 * View callback that shows one order bean, which may be null.
 */
package app.callback3

import app.model.OrderListBean
import baseview.BaseView

interface OrderView :BaseView {
    fun showOrder(orderBean:OrderListBean?)
}
