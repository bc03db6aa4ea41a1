/*
 * Fetches coupon data for a CouponView through RequestHelper and turns the JSON payload into beans
 * with fastjson. loadList requests the user's shop list and answers the view with a list whether
 * or not data came back. loadDetail requests customer detail and calls the view only when data is
 * present. When modelHandler is null, results and messages are dropped.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CouponView
import app.model.ExamineResultBean
import app.model.UserInfoBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import app.request.RequestHelper
import net.BaseApiCallback
import net.SimpleApiCallback

/**
 * 优惠券 Presenter：优惠券列表 / 详情。
 */
class CouponPresenter : BaseApiPresenter<CouponView>() {
    /** 优惠券列表 */
    fun loadList(context: Context) {
        RequestHelper.execute(
            getUserService().getUserShops(ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // orEmpty turns a null data field into an empty string, so null and empty
                    // payloads both take the else branch.
                    val bean = responseBeen.data.orEmpty()
                    if (!TextUtils.isEmpty(bean)) {
                        // The payload is read as a JSON array of ExamineResultBean.
                        val list: List<ExamineResultBean> =
                            JSON.parseArray(bean, ExamineResultBean::class.java)
                        modelHandler?.showCoupons(list)
                    } else {
                        // Empty data still reaches the view, as an empty list.
                        modelHandler?.showCoupons(mutableListOf())
                    }
                }

                override fun showMessageFlagged(msg: String, loading: Boolean) {
                    modelHandler?.showMessageFlagged(msg, loading)
                }
            },
            true
        )
    }

    fun loadDetail(context: Context) {
        val shopService = getShopService()
        RequestHelper.execute(
            shopService.getCustomerDetail(ApiHeaders.buildHeaders()),
            context,
            object : SimpleApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val bean = responseBeen.data.orEmpty()
                    // With empty data the view is not called at all, unlike loadList.
                    if (!TextUtils.isEmpty(bean)) {
                        modelHandler?.showCoupon(
                            JSON.parseObject(
                                bean,
                                UserInfoBean::class.java
                            )
                        )
                    }
                }
            }
        )
    }
}
