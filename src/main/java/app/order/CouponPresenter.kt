/*
 * Loads coupon pages through RecordPresenter and relays the results to a SecurityView. The model
 * reports back through a CheckoutView callback, which is registered at construction. That callback
 * maps a result to showLevel, an empty result to showSaved and messages to onItemClick.
 */
package app.order

import android.content.Context
import app.callback3.CheckoutView
import app.model.CouponItem
import app.permission.BasePresenter
import app.presenter3.RecordPresenter
import app.view.SecurityView

class CouponPresenter : BasePresenter<SecurityView>() {
    private val model by lazy { attachModel(RecordPresenter()) }

    /**
     * Category and count are passed through unchanged as the page request.
     */
    fun loadCoupons(context: Context, category: Int,count:Int) {
        model.loadPage(context, category, count)
    }

    private val callback: CheckoutView = object : CheckoutView {

        override fun showCheckout(been: CouponItem?) {
            // Like the other forwards, a result that arrives with no view attached
            // is ignored.
            view?.showLevel(
               been!!
            )
        }

        // An empty result is shown through showSaved.
        override fun showCheckoutEmpty() {
            view?.showSaved()
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setModelHandler(callback)
    }

}
