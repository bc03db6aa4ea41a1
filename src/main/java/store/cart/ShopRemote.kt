/*
 * Groups cart network calls as default interface methods, so an implementing class gets them
 * without writing any code. Each method obtains the CartApi service and builds a request with
 * fresh ApiHeaders. It sends the request through the imported request extension with a
 * BaseApiCallback and passes the success result to the caller's lambda. Any error message is shown
 * as a toast.
 */
package store.cart

import android.content.Context
import api.ApiHeaders
import api.CartApi
import api.ServiceProvider
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import okhttp3.RequestBody
import http.request as sendRequest
import storage.ToastUtils

interface ShopRemote {
    fun removeStoreCartRemote(
        context: Context,
        shopId: Int,
        singleShopCallback: (String) -> Unit
    ) {
        // This requests getShopCartList for shopId and returns the response's data string, or an
        // empty string when data is null.
        val service = ServiceProvider.getService(CartApi::class.java)
        val observable = service.getShopCartList(shopId, ApiHeaders.create())
        observable.sendRequest(context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                singleShopCallback.invoke(responseBeen.data ?: "")
            }

            // On failure only a toast is shown, and singleShopCallback is not called.
            override fun showError(e: Throwable, msg: String) {
                ToastUtils.show(context, msg)
            }
        })
    }

    fun requestStoreCart(
        context: Context,
        latitude: String,
        longitude: String,
        callBack: (ResponseBeen) -> Unit,
        singleLoginCallback: (String, Boolean) -> Unit
    ) {
        val service = ServiceProvider.getService(CartApi::class.java)
        // The latitude and longitude are passed as strings, and callBack receives the whole
        // response rather than only its data.
        val observable = service.getOwnerShopCartList(latitude, longitude, ApiHeaders.create())
        observable.sendRequest(context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                callBack.invoke(responseBeen)
            }

            override fun showError(e: Throwable, msg: String) {
                ToastUtils.show(context, msg)
            }

            // Flagged messages are not shown here; they go to the caller together with their
            // dialog flag.
            override fun showMessageFlagged(msg: String, isDialogShow: Boolean) {
                singleLoginCallback.invoke(msg, isDialogShow)
            }
        })
    }

    fun uploadCartRequest(context: Context, json: RequestBody, saveCallback: (ResponseBeen) -> Unit) {
        val service = ServiceProvider.getService(CartApi::class.java)
        // The caller builds the JSON body, and on success the whole response is passed to
        // saveCallback.
        val observable = service.addToCart(json, ApiHeaders.create())
        observable.sendRequest(context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                saveCallback.invoke(responseBeen)
            }

            override fun showError(e: Throwable, msg: String) {
                ToastUtils.show(context, msg)
            }
        })
    }

    fun deleteStoreCartWithCallback(context: Context, cartId: Int, callBack: () -> Unit) {
        val service = ServiceProvider.getService(CartApi::class.java)
        // On success the callback receives no data, only the signal that the request succeeded.
        val observable = service.deleteShopCart(cartId, ApiHeaders.create())
        observable.sendRequest(context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                callBack.invoke()
            }

            override fun showError(e: Throwable, msg: String) {
                ToastUtils.show(context, msg)
            }
        })
    }
}
