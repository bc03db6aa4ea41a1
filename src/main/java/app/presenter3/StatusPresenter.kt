/*
 * Fetches a status record from one of two rule endpoints and turns it into review output on a
 * ReviewView. Both methods handle success the same way: the payload is parsed as a StatusBean,
 * status 3 shows the no-review state and status 1 passes the reviews to showReviews. Any other
 * status, a null status or an empty payload leaves the view untouched. Errors and flagged messages
 * are passed to the view as toasts, and the two methods differ only in the endpoint they call.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ReviewView
import app.model.StatusBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class StatusPresenter : BaseApiPresenter<ReviewView>() {

    fun loadStatusCounts(context: Context) {
        RequestHelper.request(getShopService().listContinuousMemberRules(ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val statusBean = JSON.parseObject(msg, StatusBean::class.java)
                    // The null check runs first, so a missing status never reaches the comparison.
                    // The two ifs are independent, but one status value can match at most one of
                    // them.
                    if (statusBean.status != null && statusBean.status == 3) {
                        getView()?.showNoReview()
                    }
                    if (statusBean.status != null && statusBean.status == 1) {
                        // reviews is handed over as parsed, with no null or empty check here.
                        getView()?.showReviews(statusBean.reviews)
                    }
                }
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast(msg, isError)
            }
        })
    }

    fun loadStatusSummary(context: Context) {
        // The handling is the same as in loadStatusCounts and only the service method differs, so
        // a change to the status rules must be made in both methods.
        RequestHelper.request(getShopService().listMemberRules(ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {

            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val statusBean = JSON.parseObject(msg, StatusBean::class.java)
                    if (statusBean.status != null && statusBean.status == 3) {
                        getView()?.showNoReview()
                    }
                    if (statusBean.status != null && statusBean.status == 1) {
                        getView()?.showReviews(statusBean.reviews)
                    }
                }
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }

            override fun showMessageFlagged(msg: String, isError: Boolean) {
                view?.showFlaggedToast(msg, isError)
            }
        })
    }
}
