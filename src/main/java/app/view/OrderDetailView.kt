package app.view

import app.callback2.ActionCallback
import app.model.PickUpBeen

/**
 * Has a single call that hands the view a PickUpBeen as the order detail.
 */
interface OrderDetailView : ActionCallback {
    fun showOrderDetail(pickUpBeen: PickUpBeen)
}
