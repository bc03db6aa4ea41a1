/*
 * Requests items by mineId from a CouponListModel and forwards its empty, message and list
 * callbacks to a CouponListView.
 */
package app.order

import android.content.Context
import app.callback3.ShopListView
import app.permission.BasePresenter
import app.presenter3.CouponListModel
import app.model.CouponItem
import app.view.CouponListView

class ShopListPresenter : BasePresenter<CouponListView>() {

    /**
     * model and listener are var, but binding and setListener happen only once, on these first
     * instances; assigning new ones later would neither bind nor attach them.
     */
    private var model = CouponListModel().also {
        bindModel(it)
    }

    //数据获取监听
    private var listener = object : ShopListView {
        override fun showEmpty() {
            view?.showEmpty()
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showShops(been: List<CouponItem>) {
            view?.showCoupons(been)
        }
    }

    init {
        model.setListener(listener)
    }

    fun loadRecommend(context: Context, mineId: Int) {
        model.loadItemsByType(context, mineId)
    }

}
