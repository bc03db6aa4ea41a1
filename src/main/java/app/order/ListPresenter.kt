/*
 * Passes paging requests to an attached ProductDetailPresenter and forwards its result and
 * item-click messages unchanged to the view. The callback is set in init, before any loadPage
 * call.
 */
package app.order

import android.content.Context
import app.callback3.ProfileView
import app.model.OrderDetail
import app.permission.BasePresenter
import app.presenter3.ProductDetailPresenter
import app.view.RankView

/**
 * 分页列表 MVP Presenter。
 * 通过 ProductDetailPresenter 分页加载数据，结果透传给 View。
 */
class ListPresenter : BasePresenter<RankView>() {
    private val listRepo: ProductDetailPresenter = attach<ProductDetailPresenter>(
        ProductDetailPresenter()
    )
    private val listCallback = ListCallback()

    init {
        listRepo.setCallback(listCallback)
    }

    /**
     * 分页加载数据。
     */
    fun loadPage(context: Context, page: Int?, pageSize: Int?) {
        // page and pageSize may be null and are handed on as they are.
        listRepo.loadDetail(context, page, pageSize)
    }

    /**
     * 数据回调实现，直接透传给 View。
     */
    private inner class ListCallback : ProfileView {
        override fun showProfile(been: OrderDetail?) {
            view?.showRank(been!!)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }
}
