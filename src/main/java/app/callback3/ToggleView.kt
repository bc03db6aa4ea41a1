/*
 * View callback that sets a toggled state from one boolean.
 */
package app.callback3

import baseview.BaseView

interface ToggleView:BaseView {
    fun setToggled(enabled: Boolean)
}
