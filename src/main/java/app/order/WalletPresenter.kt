/*
 * Loads wallet data through BalancePresenter and relays it to a SearchView. A BalanceView callback
 * registered at construction routes the balance text, the record list and messages to the view.
 */
package app.order

import android.content.Context
import app.callback3.BalanceView
import app.model.RecordBean
import app.permission.BasePresenter
import app.presenter3.BalancePresenter
import app.view.SearchView

class WalletPresenter : BasePresenter<SearchView>() {
    private val model by lazy { attachModel(BalancePresenter()) }

    /**
     * Both the balance and the records are requested, each result arriving through its own
     * callback method.
     */
    fun refreshBalance(context: Context) {
        model.loadBalance(context)
        fetchBalance(context)
    }

    fun fetchBalance(context: Context) {
        model.loadRecords(context)
    }

    private val callback: BalanceView = object : BalanceView {

        // The balance text is displayed through the view's showError method.
        override fun showBalance(money: String) {
            view?.showError(money)
        }

        override fun showRecords(records: List<RecordBean>) {
            view?.showResults(records)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setModelHandler(callback)
    }

}
