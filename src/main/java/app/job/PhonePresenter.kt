/*
 * Handles changing the bound phone number for a ToggleResetView. sendCode asks the server to send
 * a verification code to the entered number. bindPhone submits the number and the code. Both
 * methods first reject empty input locally with a prompt. Server errors are shown through
 * onItemClick. Success either shows a message and checks the view, or just triggers onRefresh.
 */
package app.job

import android.content.Context
import android.text.TextUtils
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.upload.DeviceInfoUtil
import app.view2.ToggleResetView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class PhonePresenter : BasePresenter<ToggleResetView>() {
    fun bindPhone(context: Context, phone: String, code: String) {
        // TextUtils.isEmpty treats null and "" alike. The phone is checked before the code, so
        // when both are missing only the phone prompt appears.
        if (TextUtils.isEmpty(phone)) {
            view()?.onItemClick("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            view()?.onItemClick("请输入验证码")
            return
        }
        // The map holds only strings. Its JSON form is serialized separately for the body and for
        // the signature, and both come from the same map.
        val map: HashMap<String, String> = HashMap()
        map.put("phone", phone)
        map.put("code", code)
        RequestHelper.request(
            apiService(context).bindPhone(
                JSON.toJSONString(map),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(map), "/user/bindPhone")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view()?.onItemClick("更换成功")
                    view()?.setChecked(checked = true)
                }
            }
        )
    }

    fun sendCode(context: Context, phone: String) {
        if (TextUtils.isEmpty(phone)) {
            view()?.onItemClick("请输入手机号")
            return
        }
        // The device identifier from DeviceInfoUtil is sent as deviceId, alongside type 2 and the
        // phone number.
        val imei = DeviceInfoUtil.getImei(context)
        val map: HashMap<String, Any> = HashMap()
        map["type"] = 2
        map["phone"] = phone
        map["deviceId"] = imei
        RequestHelper.request(
            apiService(context).getCode(
                JSON.toJSONString(map),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(map), "/user/getCode")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.onItemClick(msg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A successful send shows no message; it only calls onRefresh on the view.
                    view()?.onRefresh()
                }
            }
        )
    }
}
