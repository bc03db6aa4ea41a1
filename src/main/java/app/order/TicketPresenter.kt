/*
 * Loads categories through CategoryModel and shows them as filters on a FilterView. A MessageView
 * callback registered at construction relays the result.
 */
package app.order

import android.content.Context
import app.callback3.MessageView
import app.model.CategoryBean
import app.permission.BasePresenter
import app.presenter3.CategoryModel
import app.view.FilterView

class TicketPresenter : BasePresenter<FilterView>() {
    private val model by lazy { attachModel(CategoryModel()) }

    fun loadTickets(context: Context) {
        model.loadCategories(context)
    }

    private val callback: MessageView = object : MessageView {

        // The list is passed on unchanged, with no empty-list handling.
        override fun showMessages(been: List<CategoryBean>) {
            view?.showFilters(
                been
            )
        }
    }

    init {
        model.setModelHandler(callback)
    }

}
