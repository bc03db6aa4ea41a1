package app.view

import app.callback2.ActionCallback

/**
 * Sets the enabled and loading flags of the view through two separate calls.
 */
interface ToggleView : ActionCallback {
    fun setEnabled(enabled: Boolean)
    fun setLoading(loading: Boolean)
}
