/*
 * Requests a list of BankCardBean through BeanListModel and hands it to an OrderListView as
 * orders. The ComboView callback, registered at construction, relays the list and any message to
 * the view.
 */
package app.order

import android.content.Context
import app.callback3.ComboView
import app.model.BankCardBean
import app.permission.BasePresenter
import app.presenter3.BeanListModel
import app.view.OrderListView

class ListingPresenter : BasePresenter<OrderListView>() {
    private val model by lazy { attachModel(BeanListModel()) }

    fun loadListings(context: Context) {
        model.loadBeanList(context)
    }

    private val callback: ComboView = object : ComboView {

        // The list goes to the view as is, with no filtering or empty check.
        override fun showCombos(been: List<BankCardBean>) {
            view?.showOrders(
                been
            )
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setModelHandler(callback)
    }

}
