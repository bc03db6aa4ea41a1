package app.view

import app.callback2.ActionCallback
import app.model.CategoryBean

/**
 * Has a single call that hands the view a list of CategoryBean records.
 */
interface RecordView : ActionCallback {
    fun showRecords(records: List<CategoryBean>)
}
