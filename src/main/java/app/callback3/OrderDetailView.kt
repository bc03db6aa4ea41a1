/*
 * View callback that shows an order detail bean, which may be null.
 */
package app.callback3

import app.model.OrderListBean
import baseview.BaseView

interface OrderDetailView :BaseView{
    fun showOrderDetail(orderDetail: OrderListBean?)
}
