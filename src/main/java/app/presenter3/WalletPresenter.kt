/*
 * Handles the wallet screen on a TopicView. recharge records a top-up through
 * shopService.addMoneyRecord and signals success with setTopicVisible(true). loadAddressList
 * fetches the pay types and shows them as a PayType list through showTopics. Both report errors
 * with showMessage.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.TopicView
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import shopcar2.PayType

class WalletPresenter() : BaseApiPresenter<TopicView>() {
    /**
     * 充值余额
     */
    fun recharge(context: Context, type: Int, money: String) {
        // The third argument is always passed as null by this method, and the money amount is sent
        // as the caller's string unchanged.
        val request = shopService.addMoneyRecord(type, money, null, ApiHeaders.buildHeaders())
        RequestHelper.request(request, context, object : net.BaseApiCallback() {
            override fun showError(e: Throwable, errorMessage: String) {
                view?.showMessage(errorMessage)
            }
            override fun onSuccess(responseBeen: ResponseBeen) {
                // The response content is ignored, and any success only makes the topic view
                // visible.
                view?.setTopicVisible(true)
            }
        }, true)
    }


    /**
     * 加载支持类型
     */
    fun loadAddressList(context: Context) {
        // The pay-type query always uses the fixed argument 2. Null or empty data then produces no
        // view update.
        val request = shopService.getPayType(2, ApiHeaders.buildHeaders())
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
                val list = JSON.parseArray(data, PayType::class.java)
                view?.showTopics(list)
            }
        }, true)
    }
}
