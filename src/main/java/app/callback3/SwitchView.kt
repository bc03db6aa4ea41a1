/*
 * View callbacks setting a switch's checked and enabled states.
 */
package app.callback3

import baseview.BaseView

interface SwitchView :BaseView {
    fun setChecked(isChecked: Boolean)
    fun setEnabled(enabled: Boolean)
}
