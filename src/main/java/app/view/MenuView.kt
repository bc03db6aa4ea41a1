package app.view

import app.callback2.ActionCallback
import app.model.OrderBean

/**
 * Shows an OrderBean menu, with paired show and hide calls for progress.
 */
interface MenuView : ActionCallback {
    fun showMenu(menu: OrderBean)
    fun showProgress()
    fun hideProgress()
}
