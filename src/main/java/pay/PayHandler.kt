/*
 * Contract for starting Alipay and WeChat payments and receiving the Alipay result.
 */
package pay

import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen

interface PayHandler {

    fun startAlipay(orderInfo: String)

    fun handleAlipayResult(result: Map<String, String>)

    fun registerWxApi()

    fun sendWxPayRequest(data: RechargeWxPrePayBeen)
}
