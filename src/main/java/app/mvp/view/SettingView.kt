/*
 * Callbacks for settings: error and message texts, the loading state, and a count.
 */
package app.mvp.view

import app.permission.BaseView

interface SettingView : BaseView {
    fun showSettingError(msg: String)
    fun setSettingLoading(loading: Boolean)
    fun showSettingMessage(msg: String)
    fun setSettingCount(count: Int)
}
