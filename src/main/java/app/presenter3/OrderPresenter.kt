/*
 * Drives the PaymentView through payment-related server queries: the Alipay and WeChat signatures,
 * the customer balance, the order pay info and the pay-password state. Each method builds a call
 * from apiService or shopService with fresh ApiHeaders. It runs the call through RequestHelper
 * with an anonymous callback. That callback sends the error text to showMessage and otherwise
 * parses responseBeen.data into the type that matching view method expects. The methods share no
 * state besides the inherited view and services, so they can be called in any order.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.PaymentView
import app.model.BalanceBean
import app.model.OrderPaymentBean
import app.model.PayPasswordBean
import app.model.ShippingOption
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen

class OrderPresenter():BaseApiPresenter<PaymentView>(){
    /**
     * 查询支付宝支付信息
     */
    fun loadOrderPayInfo(context: Context,orderIds: String) {
        RequestHelper.request(apiService.getAlipaySignature(orderIds, ApiHeaders.buildHeaders()),context,object : net.BaseApiCallback() {
            override fun showError( e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }
            override fun onSuccess( responseBeen: ResponseBeen) {
                // A null data string is turned into an empty string, so showPaymentMessage always
                // receives a non-null String.
                view?.showPaymentMessage(responseBeen.data?:"")
            }
        },true)
    }



    fun loadBalance(context: Context) {
        val request = shopService.getCustomerMoney(ApiHeaders.buildHeaders())
        RequestHelper.request(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
                // On failure the view gets the error text and also the string "0.00" through
                // showPaymentError, so the balance display always receives a value.
                view?.showPaymentError("0.00")
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data: String?
                data = responseBeen.data
                // Null and empty data both fall back to "0.00" instead of returning silently as
                // the other handlers do.
                if (data == null) {
                    view?.showPaymentError("0.00")
                    return
                } else if (data.isEmpty()) {
                    view?.showPaymentError("0.00")
                    return
                }

                // Destructuring takes only the sixth component of BalanceBean; the first five are
                // discarded.
                val (_, _, _, _, _, balance) = JSON.parseObject(
                    data,
                    BalanceBean::class.java
                )
                view?.showPaymentError(balance)
            }
        }, true)
    }


    /**
     * 刷新订单信息
     */
    fun loadOrderInfo(context: Context,orderIds: String) {
        val request = shopService.getOrderPayInfo(orderIds, ApiHeaders.buildHeaders())
        // This call uses requestWithLoading and passes no trailing boolean, unlike the other
        // methods in this class.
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
                val shippingOption = JSON.parseObject(data, ShippingOption::class.java)
                view?.showPaymentResult(shippingOption)
            }
        })

    }



    /**
     * 查询是否开启支付密码
     */
    fun loadPayPasswordState(context: Context) {
        val request = shopService.getPayStatus(ApiHeaders.buildHeaders())
        RequestHelper.request(request, context, object : net.BaseApiCallback() {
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
                // Only the second component of PayPasswordBean is kept as the state.
                val (_, state) = JSON.parseObject(
                    data,
                    PayPasswordBean::class.java
                )
                // A state of 1 disables payment and any other value enables it; for example, 0
                // gives setPaymentEnabled(true) and 1 gives false.
                view?.setPaymentEnabled(state != 1)
            }
        }, true)
    }

    /**
     * 查询微信签名信息
     */
    fun loadOrderPaymentInfo(context: Context,orderIds: String){
        val request = apiService.getWechatSignature(orderIds, ApiHeaders.buildHeaders())
        RequestHelper.request(request,context,object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }
            override fun onSuccess(responseBeen: ResponseBeen) {
                // Here data is handed to the parser without the null or empty check used in the
                // other handlers.
                val orderPaymentBean = JSON.parseObject(
                    responseBeen.data,
                    OrderPaymentBean::class.java
                )
                view?.showPayment(orderPaymentBean)

            }
        },true)
    }


}
