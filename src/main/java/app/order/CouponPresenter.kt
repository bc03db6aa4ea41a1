package app.order

import android.content.Context
import app.callback3.CheckoutView
import app.model.CouponItem
import app.permission.BasePresenter
import app.presenter3.RecordPresenter
import app.view.SecurityView

class CouponPresenter : BasePresenter<SecurityView>() {
    private val model by lazy { attachModel(RecordPresenter()) }

    fun loadCoupons(context: Context, category: Int,count:Int) {
        model.loadPage(context, category, count)
    }

    private val callback: CheckoutView = object : CheckoutView {

        override fun showCheckout(been: CouponItem?) {
            // Unlike the other forwards, this one uses !!, which throws if no view is attached
            // when the result arrives.
            view!!.showLevel(
               been!!
            )
        }

        override fun showCheckoutEmpty() {
            view?.showSaved()
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    /**
     * Must stay below the callback property so that it is already assigned.
     */
    init {
        model.setModelHandler(callback)
    }

}
