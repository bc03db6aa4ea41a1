/*
 * Handles SMS-code login for a CommonUseView. sendCode asks the server for a code and reports
 * success through onCodeSent. login posts the phone, the code and device identifiers, then saves
 * the token, the user id and UserID before calling showCommonUse. Each parameter map is serialized
 * to JSON twice, once as the body and once for SignUtils.buildSignHeaders, so it must stay
 * unchanged between those two calls.
 */
package app.job

import android.content.Context
import android.text.TextUtils
import app.permission.BasePresenter
import app.request.RequestHelper
import app.sign.SignUtils
import app.upload.DeviceInfoUtil
import app.view2.CommonUseView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.pelverex.libcommon.been.json.CommonUseInfoBeen
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import storage.SpHelper
import java.util.HashMap
import java.util.UUID

class SmsLoginPresenter : BasePresenter<CommonUseView>() {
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

                override fun onSuccess(been: ResponseBeen) {
                    // onCodeSent is always called with an empty string; the response data is not
                    // read.
                    view()?.onCodeSent("")
                }
            },
            true
        )
    }

    fun login(context: Context, phone: String, smsCode: String) {
        // An empty phone aborts silently, and an empty code shows a prompt and aborts; in both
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
            // Each login attempt creates a new random UUID, sends it and saves it with
            // DeviceInfoUtil.saveUuid, even if the login later fails.
            if (TextUtils.isEmpty("")) {
                val uuid = UUID.randomUUID().toString()
                put("uuid", uuid)
                DeviceInfoUtil.saveUuid(uuid, context)
            } else {
                put("uuid", "")
            }
            put("mac", DeviceInfoUtil.getLocalMac(context))
            put("code", smsCode)
            val oaid = SpHelper.getInstance().getString("OaidValue") ?: ""
            put("oaid", oaid)
            // isJz is the string "1" here, so the body carries "isJz":"1", whereas
            // QuickLoginPresenter sends the number 1.
            put("isJz", "1")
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
                    SPUtils.getInstance().put("token", data.token ?: "")
                    // The user id is stored as Int under "Token" (0 when missing), and the token
                    // is stored under "token" (an empty string when null).
                    SPUtils.getInstance().put("Token", (data.userInfo?.id ?: 0L).toInt())
                    view()?.showError("登录成功")
                    // UserID holds data.userId as given, or an empty string when the response has
                    // none.
                    SPUtils.getInstance().put("UserID", data.userId ?: "")
                    view()?.showCommonUse(data)
                }
            },
            true
        )
    }
}
