package app.view

import app.callback2.ActionCallback
import app.model.AdBean
import app.model.CategoryBean

/**
 * Receives CategoryBean options and the selected AdBean items through two separate calls.
 */
interface SelectView : ActionCallback {
    fun showOptions(options: List<CategoryBean>)
    fun showSelected(selected: List<AdBean>)
}
