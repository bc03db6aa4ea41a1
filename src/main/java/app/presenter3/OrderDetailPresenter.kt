/*
 * Loads one order by orderNo through requestWithLoading and reports errors to SearchView as a
 * message.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.SearchView
import app.model.OrderBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/** 订单详情：getOrder 的回复解析为 OrderBean 交给 showSearchResult；空回复不更新。 */
class OrderDetailPresenter : BaseApiPresenter<SearchView>() {

    fun loadOrderDetail(context: Context, orderNo: String) {
        RequestHelper.requestWithLoading(
            apiService.getOrder(orderNo, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                // An error only shows a message, and the view's current content is not cleared.
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data
                    // isNullOrEmpty covers both a null and an empty body and returns before
                    // fastjson parses anything.
                    if (data.isNullOrEmpty()) return
                    modelHandler?.showSearchResult(JSON.parseObject(data, OrderBean::class.java))
                }
            })
    }
}
