/*
 * BaseView callbacks: two separate enabled flags and a settings message.
 */
package app.mvp.view

import app.permission.BaseView

interface SettingsView : BaseView {
    fun setSwitchEnabled(enabled:Boolean)
    fun setNotifyEnabled(enabled:Boolean)
    fun showSettingMessage(message:String)
}
