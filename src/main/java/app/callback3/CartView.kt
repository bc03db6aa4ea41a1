/*
 * View callbacks that switch the cart control's enabled and visible states.
 */
package app.callback3

import baseview.BaseView

interface CartView :BaseView {
    fun setCartEnabled(enabled: Boolean)
    fun setCartVisible(toggled: Boolean)
}
