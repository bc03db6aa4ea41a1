/*
 * Fire-and-forget requests: one serializes a LinkInfoBean to a JSON body for addBankCard, and the
 * other asks sendBankCardVerifyCode to send a code for a zone number and phone. Both go through
 * RequestHelper.enqueue with callbacks that ignore success and failure, so the attached BaseView
 * is never told the outcome.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.request.RequestHelper
import bean.LinkInfoBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class AuthModel : BaseApiPresenter<baseview.BaseView>() {

    fun postHttpBean(context: Context, httpBeen: LinkInfoBean) {
        val observable = shopService.addBankCard(toJsonBody(JSON.toJSONString(httpBeen)), ApiHeaders.buildHeaders())

        RequestHelper.enqueue(observable, context, EmptyHttpCallback())
    }

    fun sendSmsCode(context: Context, zoneNum: String, phone: String) {
        val observable = shopService.sendBankCardVerifyCode(zoneNum, phone, ApiHeaders.buildHeaders())

        RequestHelper.enqueue(observable, context, EmptyCodeCallback())
    }

    /**
     * Swallows both outcomes, and EmptyCodeCallback below behaves the same way.
     */
    class EmptyHttpCallback : BaseApiCallback() {
        override fun showError(e: Throwable, msg: String) {
            // do nothing
        }

        override fun onSuccess(responseBeen: ResponseBeen) {
            // do nothing
        }
    }

    class EmptyCodeCallback : BaseApiCallback() {
        override fun showError(e: Throwable, msg: String) {
            // do nothing
        }

        override fun onSuccess(responseBeen: ResponseBeen) {
            // do nothing
        }
    }
}
