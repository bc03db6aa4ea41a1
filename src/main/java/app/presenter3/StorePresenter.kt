/*
 * Drives a StoreView from cart and store requests. loadStores stamps the request bean with the
 * presenter's sessionToken and deviceId, sends it as a JSON body and shows the parsed
 * CalculationBean list. removeStores deletes the given ids through CartApi, clears StoreCartCache
 * and then calls loadNearbyStores, so the view is refreshed by a new request. loadNearbyStores
 * hands the work to StoreCartCache.requestStoreCart, uses the presenter's defaults in place of
 * empty coordinates, and renders ShopCarData or null.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import api.CartApi
import api.ServiceProvider
import app.base.BaseApiPresenter
import app.callback3.StoreView
import app.model.CalculationBean
import app.request.RequestHelper
import bean.RecordListBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import shopcar.ShopCarData
import store.cart.StoreCartCache

class StorePresenter : BaseApiPresenter<StoreView>() {

    fun loadStores(context: Context, httpBeen: RecordListBean) {
        // Both setters run before serialisation, so their values are part of the JSON that is
        // sent.
        httpBeen.onKeywordChanged(sessionToken)
        httpBeen.onSortChanged(deviceId)
        val json = JSON.toJSONString(httpBeen)
        RequestHelper.request(shopService.countShopCart(
            toJsonBody(json),
            ApiHeaders.buildHeaders()
        ), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    // With an empty payload showStoreList is not called at all, unlike
                    // loadNearbyStores, which passes null.
                    val calculationBeans = JSON.parseArray(msg, CalculationBean::class.java)
                    view?.showStoreList(calculationBeans)
                }
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }
        }, true)
    }

    fun removeStores(context: Context, ids: String) {
        RequestHelper.request(ServiceProvider.getService(CartApi::class.java).deleteFromCart(
            ids,
            ApiHeaders.buildHeaders()
        ), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                // The cache is cleared before the reload below, which also goes through
                // StoreCartCache.
                StoreCartCache.clearAllCarts()
                loadNearbyStores(context)
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast(msg, isError)
            }
        }, true)
    }

    // Empty coordinates fall back to the presenter's defaults
    fun loadNearbyStores(
        context: Context,
        lat: String = sessionToken,
        lon: String = deviceId
    ) {
        // The default arguments cover values left out by the caller, and the isEmpty checks cover
        // empty strings passed in. For example, lat "" becomes sessionToken, while lat "31.2" is
        // kept.
        StoreCartCache.requestStoreCart(
            context,
            cityCode = if (TextUtils.isEmpty(lat)) sessionToken else lat,
            storeId = if (TextUtils.isEmpty(lon)) deviceId else lon,
            callback = { responseBeen ->
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val shopCarData = JSON.parseObject(msg, ShopCarData::class.java)
                    view?.showStoreData(shopCarData)
                } else {
                    // An empty payload is passed to the view as null rather than skipped.
                    view?.showStoreData(null)
                }
            },
            messageCallback = { errorMsg, isError ->
                view?.showFlaggedToast(errorMsg, isError)
            }
        )
    }
}
