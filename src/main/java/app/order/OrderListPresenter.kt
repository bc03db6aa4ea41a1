/*
 * Fetches order status data from StatusPresenter and shows it on a CommentView. Two entry points
 * issue different requests, and both results return through the one ReviewView callback registered
 * at construction.
 */
package app.order

import android.content.Context
import app.callback3.ReviewView
import app.model.MemberBeen
import app.permission.BasePresenter
import app.presenter3.StatusPresenter
import app.view.CommentView

class OrderListPresenter : BasePresenter<CommentView>() {
    private val model by lazy { attachModel(StatusPresenter()) }

    /**
     * loadOrders asks for status counts and refreshOrders for the status summary.
     */
    fun loadOrders(context: Context) {
        model.loadStatusCounts(context)
    }

    fun refreshOrders(context: Context) {
        model.loadStatusSummary(context)
    }

    private val callback: ReviewView = object : ReviewView {

        // Both requests end here or in showNoReview, so the view cannot tell which request
        // produced a list.
        override fun showReviews(been: List<MemberBeen>) {
            view?.showComments(been)
        }

        override fun showNoReview() {
            view?.showNoComments()
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, checked: Boolean) {
            view?.onItemSelected(msg, checked)
        }
    }

    init {
        model.setModelHandler(callback)
    }

}
