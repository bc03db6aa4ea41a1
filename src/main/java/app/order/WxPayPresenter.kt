/*
 * Drives payment and balance requests through a registered OrderPresenter and passes each result
 * on to a PasswordView. startWxPay stores the IWXAPI before requesting payment info. When that
 * info arrives, showPayment turns it into a PayReq and sends it through the stored API. The other
 * public methods only start a repository request whose answer comes back through WxPayCallback.
 */
package app.order

import android.content.Context
import app.callback3.PaymentView
import app.presenter3.OrderPresenter
import app.view.PasswordView
import app.model.OrderPaymentBean
import app.model.ShippingOption
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.permission.BasePresenter

class WxPayPresenter : BasePresenter<PasswordView>() {
   private val repository=register(OrderPresenter())
    private val callback=WxPayCallback()
    /**
     * Null until startWxPay runs; a payment that arrives while it is null is built but never sent.
     */
    var wxApi: IWXAPI?=null
    inner class WxPayCallback : PaymentView {
        override fun showPaymentResult(been: ShippingOption?) {
            // A null result is ignored and the view is not called.
            been?.let { view?.showStrength(it) }
        }

        override fun showPaymentError(money: String) {
            view?.showMessage(money)
        }

        override fun setPaymentEnabled(isEnable: Boolean) {
            view?.onPayPasswordChecked(isEnable)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun showPaymentMessage(payOrderInfo: String) {
            view?.showCode(payOrderInfo)
        }

        override fun showPayment(payment: OrderPaymentBean?) {
            // A null payment returns early and no request is built.
            val been = payment ?: return
            val req = PayReq()
            req.appId = been.appId  // 微信开放平台审核通过的应用APPID
            req.partnerId = been.partnerId   // 微信支付分配的商户号
            req.prepayId = been.prepayId    // 预支付订单号
            req.packageValue =been.packageValue
            req.nonceStr =been.nonceStr    // 随机字符串
            req.timeStamp = been.timeStamp  // 时间戳
            req.sign = been.sign    // 签名
            wxApi?.sendReq(req)

        }
    }

    init {
        repository.bind(callback)
    }

    fun startWxPay(
          context: Context,
          orderIds: String,
          iwxapi: IWXAPI?
      ) {
          // Stored before the request so that the callback, which runs on the response, finds the
          // API.
          wxApi=iwxapi
          repository.loadOrderPaymentInfo(context, orderIds)
      }
    fun payOrders(context: Context,orderIds:String){
        repository.loadOrderPayInfo(context,orderIds)
    }

    fun queryPayResult(context: Context){
        repository.loadBalance(context)
    }

    fun refundOrders(context: Context,orderIds:String){
        repository.loadOrderInfo(context,orderIds)
    }
    fun queryRefund(context: Context){
        repository.loadPayPasswordState(context)
    }

}
