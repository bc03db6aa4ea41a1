/*
 * Loads paged AddressInfo lists through a PagedListPresenter and forwards them to an
 * OrderStatusView. It also implements ShopFollowView, so other callers can push messages and
 * follow state straight to the same view. Messages from the model and from ShopFollowView both end
 * at the view's onItemClick and onItemSelected, so the view cannot tell them apart.
 */
package app.order

import android.content.Context
import app.api.ShopFollowView
import app.callback3.OrderListView
import app.model.AddressInfo
import app.permission.BasePresenter
import app.presenter3.PagedListPresenter
import app.view.OrderStatusView

class CouponListPresenter : BasePresenter<OrderStatusView>(), ShopFollowView {

    private val model = PagedListPresenter().also {
        bindModel(it)
    }

    private val listener = object : OrderListView {
        override fun showOrders(been: List<AddressInfo>) {
            view?.showItems(been)
        }

        override fun showCount(count: Int) {
            view?.showCount(count)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, success: Boolean) {
            view?.onItemSelected(msg, success)
        }
    }

    init {
        model.setListener(listener)
    }

    fun loadCoupons(context: Context, page: Int) {
        model.loadPage(context, page)
    }

    override fun showMessage(msg: String) {
        view?.onItemClick(msg)
    }

    override fun showResult(msg: String, success: Boolean) {
        view?.onItemSelected(msg, success)
    }

    override fun updateFollowState(followed: Int) {
        // Only 0 enables the view; every other value is ignored, and nothing here disables the
        // view again.
        when (followed) {
            0 -> view?.setEnabled(true)
            else -> {
            }
        }
    }


}
