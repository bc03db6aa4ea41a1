package app.view

import app.callback2.ActionCallback
import app.model.OrderListBean

/**
 * Shows an OrderListBean, and paired show and hide calls switch loading on and off.
 */
interface ListRefreshView : ActionCallback {
    fun showOrderList(orderList: OrderListBean)
    fun showLoading()
    fun hideLoading()
}
