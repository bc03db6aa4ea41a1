/*
 * Adds a single boolean setEnabled callback to ActionCallback.
 */
package app.view2

import app.callback2.ActionCallback

interface ToggleFlagView : ActionCallback {
    fun setEnabled(enabled: Boolean)
}
