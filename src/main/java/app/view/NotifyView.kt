package app.view

import app.callback2.ActionCallback
import app.model.AdBean

/**
 * Shows a list of AdBean notifications and can clear that list again.
 */
interface NotifyView : ActionCallback {
    fun showNotifies(list: List<AdBean>)
    fun clearNotifies()
}
