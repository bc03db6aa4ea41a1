package app.view

import app.callback2.ActionCallback
import app.model.AddressInfo

/**
 * Shows a numeric count and a list of AddressInfo, and sets an enabled flag.
 */
interface OrderStatusView : ActionCallback {
    fun showCount(count: Int)
    fun showItems(items: List<AddressInfo>)
    fun setEnabled(isEnabled: Boolean)
}
