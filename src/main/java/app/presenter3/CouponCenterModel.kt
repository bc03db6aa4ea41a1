/*
 * Lists customer activities as coupons and claims one, reporting both to a PayView. loadCoupons
 * sends the deviceId and sessionToken inherited from the base presenter. receiveCoupon posts a
 * TrackingCallbacks object as JSON. Both pass flagged messages to the view unchanged through
 * showMessageFlagged.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.PayView
import bean.TrackingCallbacks
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper
import app.model.CouponItem

class CouponCenterModel : BaseApiPresenter<PayView>() {

    fun loadCoupons(context: Context) {
        RequestHelper.request(
            shopService.listCustomerActivities(deviceId, sessionToken, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    // Null or empty data leaves the view untouched. Otherwise each array element
                    // becomes a CouponItem and the whole list goes to showPayOptions.
                    if (!TextUtils.isEmpty(data)) {
                        val list = JSON.parseArray(data, CouponItem::class.java)
                        view?.showPayOptions(list)
                    }
                }

                override fun showMessageFlagged(msg: String, flag: Boolean) {
                    view?.showMessageFlagged(msg, flag)
                }
            }
        )
    }

    fun receiveCoupon(context: Context, httpBeen: TrackingCallbacks) {
        RequestHelper.request(
            shopService.receiveActivity(
                toJsonBody(JSON.toJSONString(httpBeen)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                // The response payload is never read. Success alone enables payment and shows a
                // fixed confirmation text.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.setPayEnabled(true)
                    view?.showMessage("领取成功")
                }

                override fun showMessageFlagged(msg: String, flag: Boolean) {
                    view?.showMessageFlagged(msg, flag)
                }
            },
            true
        )
    }
}
