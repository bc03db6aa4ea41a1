package app.view

import app.callback2.ActionCallback
import app.model.OrderDetailBean

/**
 * Has a single call, showWallet, that hands the view an OrderDetailBean.
 */
interface RefundDetailView : ActionCallback {
    fun showWallet(orderDetail: OrderDetailBean)
}
