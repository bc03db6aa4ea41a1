package app.view

import app.callback2.ActionCallback
import app.model.RecordBean

/**
 * Shows a list of RecordBean results, or shows an error message string instead.
 */
interface SearchView : ActionCallback {
    fun showResults(records: List<RecordBean>)
    fun showError(message: String)
}
