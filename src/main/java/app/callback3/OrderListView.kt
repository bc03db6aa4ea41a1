/*
 * View callbacks that show an order list and an integer count.
 */
package app.callback3

import app.model.AddressInfo
import baseview.BaseView

interface OrderListView:BaseView {
    fun showOrders(orders:List<AddressInfo>)
    fun showCount(count:Int)
}
