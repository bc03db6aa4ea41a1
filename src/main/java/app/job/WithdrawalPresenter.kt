/*
 * Supports the withdrawal screen with two independent signed requests. checkBindPay posts type 1
 * and gives the parsed bind-pay settings to the view. loadAccountInfo posts accountType 1 and
 * gives the parsed account info. Errors from both requests are dropped, so the view keeps its
 * current state.
 */
package app.job

import android.content.Context
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.view2.BindPayView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.work.lib_preferred.been.UserSingleAccountInfoJobDataBeen
import com.work.lib_preferred.been.WithdrawalBindPaySetJobBeen
import net.BaseApiCallback

class WithdrawalPresenter : BasePresenter<BindPayView>() {
    fun checkBindPay(context: Context) {
        val map: HashMap<String, Any> = HashMap()
        map.put("type", 1)
        // The JSON is serialized once and reused for the body and the signature, so they match
        // byte for byte.
        val param = JSON.toJSONString(map)
        RequestHelper.request(
            apiService(context).isBindPay(
                param,
                SignUtils.buildSignHeaders(context, param, "/user/isBindPay")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {

                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        WithdrawalBindPaySetJobBeen::class.java
                    )
                    // If the response data is null or empty, fastjson returns null and the view
                    // receives null.
                    view()?.showBindPaySet(been)
                }
            },
            isDialog = true
        )
    }

    fun loadAccountInfo(context: Context) {
        val map = HashMap<String, Any>()
        map["accountType"] = 1
        val param = JSON.toJSONString(map)
        RequestHelper.request(
            apiService(context).getUserSingleAccountInfo(
                param,
                SignUtils.buildSignHeaders(context, param, "/user/getUserSingleAccountInfo")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {

                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val been = JSON.parseObject(
                        responseBeen.data,
                        UserSingleAccountInfoJobDataBeen::class.java
                    )
                    // As with the bind-pay settings, empty or null data reaches the view as null.
                    view()?.showAccountInfo(been)
                }
            },
        )
    }
}
