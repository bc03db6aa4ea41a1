/*
 * Validates and sends the forgot-password flow: resetPassword checks the inputs and submits the
 * new password, and sendCode requests a verification code for a phone number. Both methods stop
 * early when the view has no context. They show the first failed check through showSettingError
 * and return without a message when the device ID comes back empty. Results reach the same
 * SettingView through anonymous callbacks.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.http.ApiCallback
import app.helper.AppSettings
import app.helper.RequestParams
import app.http.HttpClient
import app.mvp.view.SettingView
import app.permission.BasePresenter
import app.upload.DeviceInfoUtil
import app.util.OaidUtil
import com.lzy.okgo.model.Response

class ForgetPasswordPresenter : BasePresenter<SettingView>() {
    override fun onCreate() {
    }

    override fun onDestroy() {
    }

    /**
     * The checks run in this order: phone present, phone format, code present, password present,
     * then password length. Only the first problem found is shown.
     */
    fun resetPassword(code: String, phone: String, pwd: String, oaid: String) {
        if (view?.context == null) {
            return
        }
        if (TextUtils.isEmpty(phone)) {
            view?.showSettingError("请输入手机号码")
            return
        }
        if (!AppSettings.isPhoneNumber(phone)) {
            view?.showSettingError("请输入正确手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            view?.showSettingError("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            view?.showSettingError("请输入密码")
            return
        }
        // The length must be from 6 to 12 inclusive: passwords of 5 or 13 characters are rejected,
        // and passwords of 6 or 12 characters pass.
        if (pwd.length < 6 || pwd.length > 12) {
            view?.showSettingError("请输入6-12位密码")
            return
        }
        val imei = DeviceInfoUtil.getDeviceId(view?.context)

        if (TextUtils.isEmpty(imei)) {
            return
        }

        // Both the oaid argument and the value from OaidUtil are sent, and the device ID fills the
        // imei slot.
        val param = RequestParams.findPwdParams(phone, code, pwd, imei, oaid, OaidUtil.getOaid(view.context), "")
        HttpClient.getInstance().submit(view?.context, "/user/findPwd", param, object : ApiCallback(view?.context) {
            override fun onSuccess(data: String) {
                if (view != null) view?.setSettingLoading(true)
            }

            override fun onResultCode(errno: Int, errMsg: String?) {
                if (errno != 1 && view != null) {
                    view?.showSettingError(errMsg ?: "")
                }
            }

            override fun onData(data: String) {
            }
        })
    }

    fun sendCode(mContext: Context, phone: String) {
        if (view.context == null) return
        if (TextUtils.isEmpty(phone)) {
            view?.showSettingError("请输入手机号码")
            return
        }
        if (!AppSettings.isPhoneNumber(phone)) {
            view?.showSettingError("请输入正确手机号码")
            return
        }
        val imei = DeviceInfoUtil.getDeviceId(view?.context)

        if (TextUtils.isEmpty(imei)) {
            return
        }
        val param = RequestParams.getCodeParams(phone, "5", imei)
        // The request is started with the caller's mContext, while the callback is built from the
        // view's context.
        HttpClient.getInstance().fetch(mContext, "/user/getCode", param, object : ApiCallback(view.context) {
            override fun onResponseBody(data: String) {
                if (view != null && view?.context != null) {
                    view?.showSettingMessage(data)
                }
            }

            override fun onData(data: String?) {
            }

            // After the base class handles the error, the HTTP status code of the response is
            // passed to setSettingCount.
            override fun onError(response: Response<String>) {
                super.onError(response)
                if (view != null && view?.context != null) {
                    view?.setSettingCount(response.code())
                }
            }
        })
    }
}
