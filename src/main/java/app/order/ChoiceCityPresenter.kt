/*
 * Connects a ProductPresenter to a CategoryView: loadOrders and loadOrderCount start loads, and
 * the inner callback forwards messages and both result lists to the view.
 */
package app.order

import android.content.Context
import app.presenter3.ProductPresenter
import app.view.CategoryView
import app.model.AreaBean2
import app.model.CityDetailItem
import app.permission.BasePresenter

class ChoiceCityPresenter : BasePresenter<CategoryView>() {
    private val repository=register(ProductPresenter())
    private val callback=OrderListCallback()
    inner class OrderListCallback:app.callback3.ProductListView{
        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        // AreaBean2 results go to showCategories and CityDetailItem results to showSubCategories;
        // with no view attached the result is dropped.
        override fun showProducts(been: List<AreaBean2>) {
            view?.showCategories(been)
        }

        override fun showMoreProducts(been: List<CityDetailItem>) {
            view?.showSubCategories(been)
        }
    }
    init {
        repository.bind(callback)
    }
    fun loadOrders(
        context: Context,
         parentId: Int
    ){
        repository.loadProducts(context,parentId)
    }
    fun loadOrderCount(context: Context){
        repository.loadShopCategories(context)
    }
}
