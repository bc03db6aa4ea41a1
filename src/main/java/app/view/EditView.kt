package app.view

import app.callback2.ActionCallback
import app.model.RefundDetail

/**
 * Shows hint and warning text and a RefundDetail form, and switches saving on or off.
 */
interface EditView : ActionCallback {
    fun showHint(hint: String)
    fun showWarning(warning: String)
    fun showForm(form: RefundDetail)
    fun setSaveEnabled(enabled: Boolean)
}
