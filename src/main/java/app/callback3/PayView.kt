/*
 * View callbacks that enable paying and list the available pay options.
 */
package app.callback3

import baseview.BaseView
import app.model.CouponItem

interface PayView:BaseView {
    fun setPayEnabled(enabled:Boolean)
    fun showPayOptions(payOptions:List<CouponItem>)
}
