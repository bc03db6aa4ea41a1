/*
 * Fetches one refund's detail by order number and shows it on a LocationView. The call goes
 * through apiService.refundDetail and RequestHelper.requestWithLoading. On success the data is
 * parsed as OrderDetailBean and passed to showLocation, while errors go to showMessage.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.LocationView
import app.model.OrderDetailBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen

class RefundDetailModel : BaseApiPresenter<LocationView>(){

    fun loadOrderDetail(context: Context,orderNo: String){
        val request = apiService.refundDetail(orderNo, ApiHeaders.buildHeaders())
        RequestHelper.requestWithLoading(
            request,
            context,
            object : net.BaseApiCallback() {
                override fun showError(
                    e: Throwable,
                    errorMessage: String
                ) {
                    view?.showMessage(errorMessage)
                }

                override fun onSuccess(
                    responseBeen: ResponseBeen
                ) {
                    // The refund response is parsed with the same bean class as an order detail.
                    // No null or empty check on data comes first.
                    val refundDetailBean = JSON.parseObject(
                        responseBeen.data,
                        OrderDetailBean::class.java
                    )

                    view?.showLocation(refundDetailBean)

                }
            })
    }

}
