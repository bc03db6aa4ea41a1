/*
 * Loads a shop's products as FoodCategory groups for a ServiceListView, then calls the store cart
 * cache for the same shop. The request body holds only the shop id.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ServiceListView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper
import shopcar2.FoodCategory
import store.cart.StoreCartCache
import java.util.HashMap

class ShopProductListPresenter : BaseApiPresenter<ServiceListView>() {

    fun loadShopList(context: Context, shopId: Int, refresh: Boolean) {
        val params = HashMap<String, Any>()
        // The body is serialized to a JSON object with one key, shopId.
        params["shopId"] = shopId
        RequestHelper.request(
            userService.listProducts(
                toJsonBody(JSON.toJSONString(params)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // 解析 data 并返回给 View 层
                    val data = responseBeen.data ?: ""
                    // Null or empty data skips parsing, so showServices is not called. The cart
                    // step below still runs.
                    if (!TextUtils.isEmpty(data)) {
                        val list = JSON.parseArray(data, FoodCategory::class.java)
                        view?.showServices(list)
                    }

                    // This runs on every success, including when data is empty, and always after
                    // showServices. The lambda passed to it is empty.
                    StoreCartCache.clearStoreAndNotify(context, shopId) {
                    }
                }
            },
            true
        )
    }
}
