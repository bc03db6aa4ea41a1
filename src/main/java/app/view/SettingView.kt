package app.view

import app.callback2.ActionCallback

/**
 * Switches the vibrate, sound and push states on and off one at a time.
 */
interface SettingView : ActionCallback {
    fun setVibrateEnabled(isEnabled: Boolean)
    fun setSoundEnabled(isEnabled: Boolean)
    fun setPushEnabled(isEnabled: Boolean)
}
