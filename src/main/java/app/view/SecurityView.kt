package app.view

import app.callback2.ActionCallback
import app.model.CouponItem

/**
 * Shows a CouponItem as the level and signals separately that saving has finished.
 */
interface SecurityView : ActionCallback {
    fun showLevel(level: CouponItem)
    fun showSaved()
}
