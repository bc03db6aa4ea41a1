/*
 * Loads the money records and the current balance for a BalanceView. loadRecords posts a fixed
 * first-page query as a JSON body and passes the parsed records to showRecords. It uses an empty
 * list when the payload or its records are missing. loadBalance reads the balance from a
 * BalanceBean and falls back to the string "0.00" when the payload is empty or the request fails.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import app.base.BaseApiPresenter
import app.callback3.BalanceView
import app.model.BalanceBean
import app.model.CouponItem
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class BalancePresenter : BaseApiPresenter<BalanceView>() {

    fun loadRecords(context: Context) {
        val map = HashMap<String, Any?>()
        // Only the first page of 10 rows is requested; this method has no parameter for later
        // pages.
        map["page"] = 1
        map["rows"] = 10
        map["lookType"] = 0
        val json = JSON.toJSONString(map)
        RequestHelper.request(shopService.listMoneyRecords(
            toJsonBody(json),
            api.ApiHeaders.buildHeaders()
        ), context, object : net.SimpleApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    // The payload is parsed as a CouponItem and only its records list is used; a
                    // null list becomes an empty one.
                    val recordBeans = JSON.parseObject(msg, CouponItem::class.java)
                    getView()?.showRecords(recordBeans.records ?: ArrayList())
                } else {
                    getView()?.showRecords(ArrayList())
                }
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }
        })
    }

    fun loadBalance(context: Context) {
        RequestHelper.request(shopService.getCustomerMoney(api.ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val balanceBean = JSON.parseObject(msg, BalanceBean::class.java)
                    getView()?.showBalance(balanceBean.balance)
                } else {
                    getView()?.showBalance("0.00")
                }
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
                // The toast comes first, then the balance is set to "0.00", so after a failed load
                // the field shows zero.
                getView()?.showBalance("0.00")
            }
        }, true)
    }
}
