/*
 * Runs the recharge payment flow for a RechargeView. loadPayTypes reports which pay types are
 * available; createVestOrder creates an order for an amount and channel, and once it returns an
 * orderId, prePay requests payment data that WxPrePayCallback parses into the bean matching
 * payType. rechargeWithCallback runs a caller action through the inherited permission request.
 * Failures reach the view only when their code is 0.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.http.ApiCallback
import app.mvp.view.RechargeView
import app.permission.BasePermissionPresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.PayTypeInfoStatusBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeVestOrderBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen
import org.json.JSONObject

class RechargePresenter : BasePermissionPresenter<RechargeView>() {

    /**
     * 用于处理支付的回调
     */
    class WxPrePayCallback(
            internal val payType: Int,
            internal val presenter: RechargePresenter,
            context: Context?
    ) : ApiCallback(context) {
        /**
         * Only code 0 shows an error, with a null message turned into an empty string; any other
         * code is silent.
         */
        override fun onFailure(code: Int, msg: String?) {
            if(code == 0) {
                presenter.mView?.showRechargeError(msg ?: "")
            }
        }

        /**
         * payType 1 or 2 parses as RechargePrePayBeen for showRechargePrePay; any other value, for
         * example 3, parses as RechargeWxPrePayBeen for showWxPrePay.
         */
        override fun onData(s: String?) {
            if (payType == 1 || payType == 2) {
                val beans = JSON.parseObject(s, RechargePrePayBeen::class.java)
                presenter.mView?.showRechargePrePay(beans)
            } else {
                val beans = JSON.parseObject(s, RechargeWxPrePayBeen::class.java)
                // The reply key "package" does not match the field name mPackage, so it is copied
                // by hand from the raw JSON; when the key is absent mPackage keeps whatever
                // fastjson set.
                val jsonObject = JSONObject(s)
                if (jsonObject.has("package")) {
                    beans.mPackage = jsonObject.getString("package")
                }
                presenter.mView?.showWxPrePay(beans)
            }
        }

    }

    fun loadPayTypes() {
        val map = HashMap<String, Any>()
        // The request body is the JSON {"type":1}.
        map["type"] = 1
        HttpClient.instance.request(mView.context, "/config/getPayType",
                JSON.toJSONString(map), object : HttpCallback(mView.context) {
            override fun onData(s: String?) {
                val statusBeen = JSON.parseObject(s, PayTypeInfoStatusBeen::class.java)
                mView?.showPayTypeStatus(statusBeen)
            }
        })
    }

    /**
     * 创建预支付订单
     */
    fun prePay(orderId: String, payType: Int) {
        val paramsStr = RequestParams.prePayParams(orderId)
        // The pay type travels with the callback, since the prePay reply alone does not tell which
        // bean to build.
        HttpClient.instance.post(mView?.context, "/pay/prePay", paramsStr, WxPrePayCallback(payType, this, mView?.context))
    }

    /**
     * 请求权限后执行回调
     */
    fun rechargeWithCallback(callback: () -> Unit) {
        // Passes 3 and true to the inherited permission helper together with callback.
        requestPermissionWithCallback(mView.context, 3, true, callback)
    }

    fun createVestOrder(money: String, channel: String, payType: Int) {
        val paramsStr = RequestParams.vestOrderParams(money, channel)
        HttpClient.instance.post(mView?.context, "/order/inVestOrder", paramsStr, object : ApiCallback(mView?.context) {
            override fun onFailure(code: Int, msg: String?) {
                if(code == 0) {
                    mView?.showRechargeError(msg ?: "")
                }
            }

            override fun onData(s: String?) {
                val vestOrderBeen = JSON.parseObject(s, RechargeVestOrderBeen::class.java)
                // Only a non-empty orderId continues to prePay; otherwise the flow stops and the
                // view is not notified.
                if (!TextUtils.isEmpty(vestOrderBeen.orderId)) {
                    prePay(vestOrderBeen.orderId!!, payType)
                }
            }
        })
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
