/*
 * Loads one order's refund detail by order number through a RefundDetailModel. The result is
 * forwarded, via the LocationView callback registered in init, to the view's showWallet, and
 * messages go to onItemClick.
 */
package app.order

import android.content.Context
import app.callback3.LocationView
import app.model.OrderDetailBean
import app.permission.BasePresenter
import app.presenter3.RefundDetailModel
import app.view.RefundDetailView

class RefundDetailPresenter : BasePresenter<RefundDetailView>() {
    val model: RefundDetailModel = bindModel(RefundDetailModel())
    val callback = object : LocationView {
        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showLocation(been: OrderDetailBean?) {
            view?.showWallet(been!!)
        }
    }

    init {
        model.setCallback(callback)
    }

    fun loadOrder(context: Context, orderNo: String) {
        model.loadOrderDetail(context, orderNo)
    }
}
