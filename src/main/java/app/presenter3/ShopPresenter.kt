/*
 * Posts a JSON request for self-pickup orders and shows the parsed PickUpBeen on a RefundView. The
 * body is built from inherited session fields plus the caller's id. The call is sent through
 * apiService.getSelfPickupOrders with requestWithLoading, and null or empty data leaves the view
 * untouched.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.RefundView
import app.model.PickUpBeen
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import java.util.HashMap

class ShopPresenter() : BaseApiPresenter<RefundView>() {
    fun loadNearbyShop(context: Context,orderId: Int){
        // The body carries three keys: latitude from the inherited sessionToken, longitude from
        // deviceId, and shopId from the orderId argument.
        val map: MutableMap<String, Any> = HashMap()
        map["latitude"] = sessionToken
        map["longitude"] = deviceId
        map["shopId"] = orderId
        // The cast to Map<*, *> selects the map overload of JSON.toJSONString for serialisation.
        val json = JSON.toJSONString(map as Map<*, *>)
        val request = apiService.getSelfPickupOrders(toJsonBody(json), ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(request, context, object : net.SimpleApiCallback() {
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

                val refundParser = JSON.parseObject(
                    data,
                    PickUpBeen::class.java
                )
                view?.showRefund(refundParser)
            }
        })

    }

}
