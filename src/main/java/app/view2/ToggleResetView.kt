/*
 * Adds a checked-state setter and a refresh callback to ActionCallback.
 */
package app.view2

import app.callback2.ActionCallback

interface ToggleResetView : ActionCallback {
    fun setChecked(checked: Boolean)
    fun onRefresh()
}
