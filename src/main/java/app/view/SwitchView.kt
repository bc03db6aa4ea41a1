package app.view

import app.callback2.ActionCallback
import app.model.ActiveDetailBean

/**
 * Shows an ActiveDetailBean item and sets the loading, checked and refreshing flags one at a time.
 */
interface SwitchView : ActionCallback {
    fun showItem(item: ActiveDetailBean)
    fun setLoading(loading: Boolean)
    fun setChecked(checked: Boolean)
    fun setRefreshing(refreshing: Boolean)
}
