/*
 * View callbacks that show a nullable setting and toggle notifications.
 */
package app.callback3

import app.model.OrderInfoBean
import baseview.BaseView

interface SettingView : BaseView{
    fun showSetting(setting: OrderInfoBean?)
    fun setNotifyEnabled(enabled: Boolean)
}
