/*
 * View callback that shows refund data, which may be null.
 */
package app.callback3

import app.model.PickUpBeen
import baseview.BaseView

interface RefundView :BaseView {
    fun showRefund(pickUpBeen: PickUpBeen?)
}
