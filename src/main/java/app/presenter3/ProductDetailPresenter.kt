/*
 * Loads an activity coupon's detail and passes it to a ProfileView as an OrderDetail. The request
 * uses shopService with the usual headers, and the result is delivered only if the view is still
 * attached.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ProfileView
import app.model.OrderDetail
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper

class ProductDetailPresenter : BaseApiPresenter<ProfileView>() {

    fun loadDetail(context: Context, activityId: Int?, couponId: Int?) {
        // activityId must not be null: the !! throws a NullPointerException while the call is
        // being built, before RequestHelper receives it. A null couponId is passed through as is.
        RequestHelper.request(
            shopService.getActivityCouponDetail(
                activityId!!,
                couponId,
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    // Null or empty data skips parsing and leaves the current profile on screen.
                    if (!TextUtils.isEmpty(data)) {
                        val profile = JSON.parseObject(data, OrderDetail::class.java)
                        view?.showProfile(profile)
                    }
                }
            },
            true
        )
    }
}
