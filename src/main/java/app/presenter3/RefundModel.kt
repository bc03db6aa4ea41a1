/*
 * Loads one after-sales record by order number and submits an after-sales request for a
 * ProductView, both through apiService and RequestHelper.enqueue. submitRefund checks the expected
 * amount locally before any network call is made.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ProductView
import app.request.RequestHelper
import app.model.RefundDetail
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class RefundModel : BaseApiPresenter<ProductView>() {

    fun loadRefund(context: Context, orderNo: String) {

        val observable = apiService.afterSalesDetails(orderNo, ApiHeaders.buildHeaders())
        RequestHelper.enqueue(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val been = JSON.parseObject(responseBeen.data, RefundDetail::class.java)
                getView()?.showProduct(been)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }
        })
    }

    /**
     * The order number, check, reason and voucher strings are sent as given. Only
     * reimbursePayMoney is validated, and it is sent as the original string rather than as the
     * parsed number.
     */
    fun submitRefund(
        context: Context,
        orderNo: String,
        refundCheck: String,
        refundReason: String,
        refundVoucher: String,
        reimbursePayMoney: String,
        actualPayMoney: Double,
    ) {
        val params: MutableMap<String, Any?> = HashMap()
        params["orderNo"] = orderNo
        params["refundCheck"] = refundCheck
        params["refundReason"] = refundReason
        params["refundVoucher"] = refundVoucher
        params["reimbursePayMoney"] = reimbursePayMoney
        // Empty or non-numeric input such as "" or "12a" stops here with a prompt, and no request
        // is sent.
        if (TextUtils.isEmpty(reimbursePayMoney) || reimbursePayMoney.toDoubleOrNull() == null) {
            getView()?.showMessage("请输入期望金额")
            return
        }
        // Equal amounts pass: with actualPayMoney 50.0, "50" is sent, while "50.01" is rejected
        // with a message.
        if (reimbursePayMoney.toDouble() > actualPayMoney) {
            getView()?.showMessage("不可大于实际支付金额")
            return
        }
        val json = JSON.toJSONString(params)
        val observable = apiService.afterSales(toJsonBody(json), ApiHeaders.buildHeaders())
        RequestHelper.enqueue(observable, context, object : BaseApiCallback() {
            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            // Success is signalled only through setFavorite(true), and the response body is not
            // read.
            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.setFavorite(true)
            }
        })
    }
}
