/*
 * Posts an EntryListBean as JSON to apiService.orderLunchBox, parses the result as a StatResult
 * and shows its item list on a HistoryView, adding a computed subtotal row first. It uses
 * SimpleApiCallback rather than BaseApiCallback, overriding the success, error and flagged-message
 * handling.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.HistoryView
import app.request.RequestHelper
import app.model.CouponBean
import app.model.StatResult
import bean.EntryListBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.SimpleApiCallback

class StatModel : BaseApiPresenter<HistoryView>() {
    
    fun loadLunchBoxFees(context: Context, httpBeen: EntryListBean) {

        val observable = apiService.orderLunchBox(
            toJsonBody(JSON.toJSONString(httpBeen)),
            ApiHeaders.buildHeaders()
        )
        RequestHelper.request(observable, context, object : SimpleApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val result = JSON.parseObject(data, StatResult::class.java)
                    // append a subtotal row when there are entries
                    if (result.getItems().isNotEmpty()) {
                        // The subtotal row is a CouponBean with type 2 whose price is the result's
                        // total. It is appended to the list that getItems returns, so it is the
                        // last row shown. With three items the view receives four rows; with none
                        // it receives the empty list and no subtotal.
                        val subtotalItem = CouponBean()
                        subtotalItem.setTitle("小计")
                        subtotalItem.setPrice(result.getTotal())
                        subtotalItem.setType(2)
                        result.getItems().add(subtotalItem)
                    }
                    getView()?.showHistory(result.getItems())
                }
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }
}
