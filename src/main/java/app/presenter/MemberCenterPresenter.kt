/*
 * Buys a membership in a chain: showMemberOrderDialog goes through PermissionHelper with request
 * code 4, and its action runs requestMemberOrder. When the order reply has an orderId,
 * requestPrePay fetches payment data whose shape depends on payType. Types 1 and 2 go to
 * showMemberRechargePrePay, and any other type goes to showMemberWxPrePay. The member center page
 * loads through either fetch or get, and both show MemberCenterDataBeen.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.helper.RequestParams
import app.mvp.view.MemberCenterView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.member_center.MemberCenterDataBeen
import com.telsano.xian_job.model.json.pay_json.RechargePrePayBeen
import com.telsano.xian_job.model.json.pay_json.RechargeVestOrderBeen
import com.telsano.xian_job.model.json.pay_json.RechargeWxPrePayBeen
import app.guard.PermissionCallbacks
import app.guard.PermissionHelper
import app.http.ApiCallback
import org.json.JSONObject

/**
 * 会员中心
 */
class MemberCenterPresenter : BasePresenter<MemberCenterView>(), PermissionCallbacks {
    fun requestMemberCenter() {
        HttpClient.getInstance().fetch(presenterView?.context, "/user/memberCenter", "", object : ApiCallback(presenterView?.context) {
            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, MemberCenterDataBeen::class.java)
                presenterView?.showMemberCenter(mData)
            }
        })
    }

    /**
     * Same endpoint and result as requestMemberCenter, but sent with get and an HttpCallback
     * instead of fetch and an ApiCallback.
     */
    fun requestMemberCenterAlt() {
        HttpClient.getInstance().get(presenterView?.context, "/user/memberCenter", "", object : HttpCallback(presenterView?.context) {
            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, MemberCenterDataBeen::class.java)
                presenterView?.showMemberCenter(mData)
            }
        })
    }

    /**
     * memberPeriod is sent as a string, and memberOrderParams takes memberType first and then the
     * period, the reverse of this method's parameter order.
     */
    fun requestMemberOrder(memberPeriod: Int, memberType: String, payType: Int) {
        val params = RequestParams.memberOrderParams(memberType, memberPeriod.toString())
        HttpClient.getInstance().post(presenterView?.context, "/order/memberOrder", params, object : ApiCallback(presenterView?.context) {
            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, RechargeVestOrderBeen::class.java)
                //支付开始
                if (!TextUtils.isEmpty(mData.orderId)) {
                    requestPrePay(mData.orderId!!, memberPeriod, payType)
                }
            }
        })
    }

    fun requestPrePay(orderId: String, memberPeriod: Int, payType: Int) {
        val params = RequestParams.prePayParams(orderId)
        HttpClient.getInstance().post(presenterView?.context, "/pay/prePay", params, RechargePrePayCallback(payType, this, presenterView?.context))
    }

    class RechargePrePayCallback(private val payType: Int, private val presenter: MemberCenterPresenter, context: Context?) : ApiCallback(context) {
        override fun onError(code: Int, msg: String?) {
            // Only code 0 is shown as an error; other codes reach no view method.
            if (code == 0) {
                presenter.presenterView?.showMemberError(msg ?: "")
            }
        }

        override fun onSuccess(msg: String?) {
            if (payType == 2 || payType == 1) {
                val mDataAli = JSON.parseObject(msg, RechargePrePayBeen::class.java)
                presenter.presenterView?.showMemberRechargePrePay(mDataAli)
            } else {//微信支付
                val mDataWx = JSON.parseObject(msg, RechargeWxPrePayBeen::class.java)
                // The reply is parsed a second time with org.json because "package" is a Kotlin
                // keyword, so the bean names the field mPackage and the code copies the "package"
                // value into it by hand.
                val jsonObject = JSONObject(msg)
                if (jsonObject.has("package")) { //"package"是关键字。直接给变量赋值会报错
                    mDataWx.mPackage = jsonObject.getString("package")
                }
                presenter.presenterView?.showMemberWxPrePay(mDataWx)
            }
        }
    }

    /********************************* 开通会员 *********************************/
    fun showMemberOrderDialog(memberPeriod: Int, memberType: String, payType: Int) {
        // The lambda that creates the order is handed to PermissionHelper with request code 4, so
        // whether and when the order is created depends on that helper.
        PermissionHelper.requestPermissionDefault(this, presenterView.context, 4, false, {
            requestMemberOrder(memberPeriod, memberType, payType)
        }, 4, null)
    }

    override fun requestPermission(context: Context?, requestCode: Int, showRationale: Boolean, onNotAskAgain: () -> Unit) {
        PermissionHelper.requestPermission(this, context, requestCode, showRationale, onNotAskAgain)
    }

    override fun checkPermission(context: Context?, requestCode: Int) {
        PermissionHelper.checkPermission(this, context, requestCode)
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
