/*
 * Fetches one page of money records for a CheckoutView by posting page, rows and lookType as JSON
 * to listMoneyRecords. The reply is parsed into a single page object, CouponItem, which is
 * imported under the alias MoneyRecordPage. Empty replies and errors both end in
 * showCheckoutEmpty, so each reply handled here gives the view either data or the empty state.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CheckoutView
import app.model.CouponItem as MoneyRecordPage
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import app.request.RequestHelper
import net.SimpleApiCallback

class RecordPresenter : BaseApiPresenter<CheckoutView>() {
    fun loadPage(mContext: Context, type: Int, page: Int) {
        val params = HashMap<String, Any>()
        params["page"] = page
        // The page size comes from the presenter's pageSize rather than from the caller; page and
        // type are passed through unchanged.
        params["rows"] = pageSize
        params["lookType"] = type
        RequestHelper.request(
            getShopService()
                .listMoneyRecords(
                    toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()
                ), mContext, object : SimpleApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val list_data = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(list_data)) {
                        val mData = JSON.parseObject(list_data, MoneyRecordPage::class.java)
                        modelHandler?.showCheckout(mData)
                    } else {
                        modelHandler?.showCheckoutEmpty()
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                    modelHandler?.showCheckoutEmpty()
                }
            }
        )
    }
}
