package app.view

import app.callback2.ActionCallback
import app.model.CouponItem

/**
 * Shows a list of CouponItem, or an empty state when there are none.
 */
interface CouponListView : ActionCallback {
    fun showCoupons(coupons: List<CouponItem>)
    fun showEmpty()
}
