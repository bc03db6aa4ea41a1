/*
 * Handles one activity reward for a VipView. loadRewardInfo fetches its detail as an OrderDetail
 * for showVip, and claimReward posts the serialized TrackingCallbacks to receiveActivity. The two
 * calls pass different final flags to RequestHelper.request: true for the claim and false for the
 * detail load.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.VipView
import app.model.OrderDetail
import bean.TrackingCallbacks
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper

class RewardPresenter : BaseApiPresenter<VipView>() {


    fun claimReward(mContext: Context, http: TrackingCallbacks) {
        RequestHelper.request(
            getShopService().receiveActivity(
                toJsonBody(JSON.toJSONString(http)), ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // The response is ignored; success makes the VIP view visible and then shows a
                    // fixed literal message.
                    modelHandler?.setVipVisible(true)
                    modelHandler?.showMessage("领取成功")
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun showMessageFlagged(msg: String, isAuth: Boolean) {
                    modelHandler?.showMessageFlagged(msg, isAuth)
                }

            }, true
        )
    }

    /**
     * id must not be null, because the !! throws NullPointerException before any request is made;
     * couponId may be null and is passed on as is.
     */
    fun loadRewardInfo(mContext: Context, id: Int?, couponId: Int?) {
        RequestHelper.request(
            getShopService().getActivityCouponDetail(id!!, couponId, ApiHeaders.buildHeaders()),
            mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val result = responseBeen.data ?: ""
                    // An empty or null detail leaves the view unchanged, and no empty-state call
                    // is made.
                    if (!TextUtils.isEmpty(result)) {
                        val detail = JSON.parseObject(result, OrderDetail::class.java)
                        modelHandler?.showVip(detail)
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }, false
        )
    }
}
