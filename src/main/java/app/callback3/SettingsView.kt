/*
 * View callbacks driving a settings screen: switch state, enabled and divider flags, a reset
 * layout, and non-null settings data.
 */
package app.callback3

import app.model.PayResultBean
import baseview.BaseView

interface SettingsView:BaseView {
    fun setSwitchOn(isOn:Boolean)
    fun setSwitchEnabled(enabled:Boolean)
    fun setDividerVisible(visible:Boolean)
    fun showResetLayout()
    fun setResetEnabled(enabled:Boolean)
    fun showSettings(setting:PayResultBean)
}
