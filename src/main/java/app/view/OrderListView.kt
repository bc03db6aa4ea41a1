package app.view

import app.callback2.ActionCallback
import app.model.BankCardBean

/**
 * Has a single call that hands the view a list of BankCardBean orders.
 */
interface OrderListView : ActionCallback {
    fun showOrders(orders: List<BankCardBean>)
}
