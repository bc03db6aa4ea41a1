/*
 * Both calls go through requestWithLoading and send errors to SettingView as a message. Loading
 * parses the reply into an OrderInfoBean for showSetting, and submitting serializes the whole
 * SearchFilterBean as the JSON body.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.SettingView
import app.model.OrderInfoBean
import app.request.RequestHelper
import bean.SearchFilterBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/** 订单评价：productDetails 读取待评价订单，addOrderComment 提交评价（成功后 setNotifyEnabled(true)）。 */
class OrderEvaluatePresenter : BaseApiPresenter<SettingView>() {

    fun loadOrderInfo(context: Context, orderNo: String) {
        RequestHelper.requestWithLoading(
            apiService.productDetails(orderNo, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data
                    // TextUtils.isEmpty is true for null as well as "", so either case returns
                    // early and showSetting is never called with null.
                    if (TextUtils.isEmpty(data)) return
                    modelHandler?.showSetting(JSON.parseObject(data, OrderInfoBean::class.java))
                }
            })
    }

    fun submitEvaluation(context: Context, request: SearchFilterBean) {
        RequestHelper.requestWithLoading(
            apiService.addOrderComment(toJsonBody(JSON.toJSONString(request)), ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // The reply body is ignored, and a successful response alone enables the
                    // notify state.
                    modelHandler?.setNotifyEnabled(true)
                }
            })
    }
}
