package app.view

import app.callback2.ActionCallback

/**
 * Sets the text of a hint message and switches its visibility separately.
 */
interface HintView : ActionCallback {
    fun showHint(message: String)
    fun setHintVisible(visible: Boolean)
}
