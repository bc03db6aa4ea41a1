package app.view

import app.callback2.ActionCallback
import app.model.OrderListBean

/**
 * Shows an OrderListBean, with showLoading2 and hideLoading switching the loading indicator.
 */
interface RefreshView : ActionCallback {
    fun showOrderList(orderList: OrderListBean)
    fun showLoading2()
    fun hideLoading()
}
