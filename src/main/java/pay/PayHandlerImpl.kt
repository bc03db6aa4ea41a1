/*
 * Runs Alipay on a background thread and sends WeChat pay requests through a WeChat API object
 * that registerWxApi must create first. Subclasses supply handleAlipayResult.
 */
package pay

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen

abstract class PayHandlerImpl(protected var mContext: Activity) : PayHandler {

    private var wxApi: IWXAPI? = null

    override fun startAlipay(orderInfo: String) {
        if (TextUtils.isEmpty(orderInfo)) return
        // payV2 blocks until the payment finishes, so it runs on a new thread, and
        // handleAlipayResult is called on that thread rather than the main thread.
        Thread {
            val aliPay = PayTask(mContext)
            val result = aliPay.payV2(orderInfo, true)
            handleAlipayResult(result)
        }.start()
    }

    override fun registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
        wxApi?.registerApp("YOUR_WX_APP_ID")
    }

    override fun sendWxPayRequest(data: RechargeWxPrePayBeen) {
        val request = PayReq()
        request.appId = "YOUR_WX_APP_ID"
        request.partnerId = data.partnerid
        request.prepayId = data.prepayid
        request.packageValue = data.mPackage
        request.nonceStr = data.noncestr
        request.timeStamp = data.timestamp
        request.sign = data.sign
        // If registerWxApi was never called, wxApi is null and the request is dropped without any
        // error.
        wxApi?.sendReq(request)
    }
}
