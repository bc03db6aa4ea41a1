/*
 * Passes shop evaluation requests to a ShopEvaluationPresenter and relays its CartListView results
 * to a ShopEvaluateView.
 */
package app.order

import android.content.Context
import app.callback3.CartListView
import app.model.OrderCounts
import app.model.EvaluationListBean
import app.permission.BasePresenter
import app.presenter3.ShopEvaluationPresenter
import app.view.ShopEvaluateView

class ShopGoodsPresenter : BasePresenter<ShopEvaluateView>() {

    private val model = ShopEvaluationPresenter().also {
        bindModel(it)
    }

    private val listener = object : CartListView {
        override fun showCart(been: EvaluationListBean) {
            view?.showImage(been)
        }

        override fun showCartSummary(been: OrderCounts?) {
            // A null summary is dropped, so showMessage only ever receives non-null OrderCounts.
            been?.let { view?.showMessage(it) }
        }
    }

    init {
        model.setListener(listener)
    }

    /**
     * All four arguments go to the model unchanged; nothing is checked here.
     */
    fun loadShopGoods(context: Context, mineId: Int, shopId: String, tabPosition: Int) {
        model.loadEvaluations(context, mineId, shopId, tabPosition)
    }
}
