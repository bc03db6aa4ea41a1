/*
 * Drives SMS-code login for a CommonUseResetView. sendCode requests a code for a phone number, and
 * login submits the phone, the code and device identifiers, then stores the returned token
 * locally. Both requests serialize a parameter map to JSON and sign that same string for their
 * endpoint. A sent code triggers the view's onRefresh, and a successful login hands the parsed
 * user data to showCommonUse.
 */
package app.job

import android.content.Context
import android.text.TextUtils
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.upload.DeviceInfoUtil
import app.view2.CommonUseResetView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import storage.SpHelper
import java.util.HashMap
import java.util.UUID

class QuickLoginPresenter : BasePresenter<CommonUseResetView>() {
    fun sendCode(context: Context, phone: String) {
        val imei = DeviceInfoUtil.getImei(context)
        val params = HashMap<String, Any>().apply {
            put("type", 6)
            put("phone", phone)
            put("deviceId", imei)
        }
        val api = apiService(context)
        RequestHelper.request(
            api.getCode(
                JSON.toJSONString(params),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(params), "/user/getCode")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                // A sent code is reported only by calling onRefresh; no message is shown and the
                // response data is not read.
                override fun onSuccess(been: ResponseBeen) {
                    view()?.onRefresh()
                }
            }
        )
    }

    fun login(context: Context, phone: String, smsCode: String) {
        // An empty phone returns without any message, while an empty code shows a prompt; in both
        // cases no request is sent and no UUID is created.
        if (TextUtils.isEmpty(phone)) {
            return
        }
        if (TextUtils.isEmpty(smsCode)) {
            view()?.showError("请输入验证码")
            return
        }
        val imei = DeviceInfoUtil.getImei(context)
        val params = HashMap<String, Any>().apply {
            put("loginType", 1)
            put("phone", phone)
            put("deviceId", imei)
            put("imei", imei)
            // A new random UUID is put into the request and saved through DeviceInfoUtil.saveUuid
            // before the request is made, so it is stored even if the login fails.
            if (TextUtils.isEmpty("")) {
                val uuid = UUID.randomUUID().toString()
                put("uuid", uuid)
                DeviceInfoUtil.saveUuid(uuid, context)
            } else {
                put("uuid", "")
            }
            put("mac", DeviceInfoUtil.getLocalMac(context))
            put("code", smsCode)
            // A missing "OaidValue" preference is sent as an empty string.
            val oaid = SpHelper.getInstance().getString("OaidValue") ?: ""
            put("oaid", oaid)
            put("isJz", 1)
        }
        val api = apiService(context)
        RequestHelper.request(
            api.login(
                JSON.toJSONString(params),
                SignUtils.buildSignHeaders(context, JSON.toJSONString(params), "/user/login")
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(e: Throwable, msg: String) {
                    view()?.showError(msg)
                }

                override fun onSuccess(been: ResponseBeen) {
                    val data = JSON.parseObject(been.data, CommonUseInfoBeen::class.java)
                    // The token is stored under "token" (an empty string if null), and the user id
                    // is stored under "Token" after conversion to Int; a missing userInfo or id
                    // stores 0.
                    SPUtils.getInstance().put("token", data.token ?: "")
                    SPUtils.getInstance().put("Token", (data.userInfo?.id ?: 0L).toInt())
                    view()?.showError("登录成功")
                    view()?.showCommonUse(data)
                }
            },
            true
        )
    }
}
