/*
 * Loads two lists for the ProductListView, each through shopService and
 * RequestHelper.requestWithLoading. loadShopCategories fetches getHotAreas results as AreaBean2
 * items for showProducts. loadProducts fetches getHotAddresses for a given id as CityDetailItem
 * items for showMoreProducts. Both send error text to showMessage and skip the view when data is
 * null or empty.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ProductListView
import app.model.AreaBean2
import app.model.CityDetailItem
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen

class ProductPresenter : BaseApiPresenter<ProductListView>() {

    /**
     * 加载所有的商品
     */
    fun loadProducts(context: Context,id: Int) {
        // The id argument goes straight to getHotAddresses, so the caller chooses which subset is
        // loaded.
        val request = shopService.getHotAddresses(id, ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data: String?
                data = responseBeen.data
                // An absent or empty payload leaves the current list on screen unchanged, because
                // no view method is called.
                if (data == null) {
                    return
                } else if (data.isEmpty()) {
                    return
                }
                val list = JSON.parseArray(data, CityDetailItem::class.java)
                view?.showMoreProducts(list)
            }
        })
    }

    /**
     * 加载商品分类
     */
    fun loadShopCategories(context: Context){
        val request = shopService.getHotAreas(ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data: String?
                data = responseBeen.data
                if (data == null) {
                    return
                } else if (data.isEmpty()) {
                    return
                }
                val list = JSON.parseArray(data, AreaBean2::class.java)
                view?.showProducts(list)
            }
        })
    }

}
