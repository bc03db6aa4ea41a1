/*
 * Handles phone registration in two steps. sendVerifyCode checks the phone number and device id,
 * then GETs /user/getCode. register checks the form fields in a fixed order and POSTs them to
 * /user/registByPhone. Both steps need a non-empty id from DeviceInfoUtil.getUuid and return
 * silently without one. Errors and results are reported through RegisterView.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.json.sign.RegisterBeen
import app.helper.AppSettings
import app.helper.RequestParams
import app.mvp.view.RegisterView
import app.permission.BasePresenter
import app.upload.DeviceInfoUtil
import app.http.HttpClient
import app.http.ApiCallback

/**
 * 注册功能
 */
class RegisterPresenter : BasePresenter<RegisterView>() {

    override fun onStart() {}

    override fun onStop() {}

    /**
     * The request is sent with mContext, while its callback is built with the view's context.
     */
    fun sendVerifyCode(mContext: Context, phone: String) {

        if (mView.getContext() == null) {
            return
        }

        if (TextUtils.isEmpty(phone)) {
            mView?.showRegisterError("请输入手机号码")
            return
        }

        // The number's format is judged by AppSettings.isPhoneNumber, and only after the empty
        // check, so an empty field gets its own message.
        if (!AppSettings.isPhoneNumber(phone)) {
            mView?.showRegisterError("请输入正确手机号码")
            return
        }

        // A missing device id stops the request without any message.
        val uuid = DeviceInfoUtil.getUuid(mView?.getContext())
        if (TextUtils.isEmpty(uuid)) {
            return
        }

        HttpClient.getInstance().get(mContext
        ,"/user/getCode",RequestParams.getCode(phone, "4", uuid),object : ApiCallback(mView.getContext()) {
                // The raw response body is shown unparsed through showRegisterMessage; onData is
                // not used.
                override fun onRawData(data: String) {
                    if (mView != null && mView?.getContext() != null) {
                        mView?.showRegisterMessage(data)
                    }
                }

                override fun onData(data: String?) {
                }

                // super.onError runs first, then the view gets the HTTP status code through
                // setRegisterCountdown.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    if (mView != null && mView.getContext() != null) {
                        mView?.setRegisterCountdown(response.code())
                    }
                }
            })
    }

    /**
     * Checks run in this order and stop at the first failure: empty phone, phone format, empty
     * code, empty password, password length, then a password mismatch.
     */
    fun register(code: String, phone: String, pwd: String, rePwd: String, shareTraceJson: String, oaid: String) {

        if (mView?.getContext() == null) {
            return
        }

        if (TextUtils.isEmpty(phone)) {
            mView?.showRegisterError("请输入手机号码")
            return
        }

        if (!AppSettings.isPhoneNumber(phone)) {
            mView?.showRegisterError("请输入正确手机号码")
            return
        }

        if (TextUtils.isEmpty(code)) {
            mView?.showRegisterError("请输入验证嘛")
            return
        }

        if (TextUtils.isEmpty(pwd)) {
            mView?.showRegisterError("请输入密码")
            return
        }

        // Both ends are inclusive. For example, a password of 5 characters is rejected, 6 or 12
        // are accepted, and 13 is rejected.
        if (pwd.length < 6 || pwd.length > 12) {
            mView?.showRegisterError("请输入6-12位密码")
            return
        }

        // The comparison is on the full strings, so a difference in case or spacing counts as a
        // mismatch.
        if (rePwd != pwd) {
            mView?.showRegisterError("两次密码不一致")
            return
        }

        val uuid = DeviceInfoUtil.getUuid(mView?.getContext())
        if (TextUtils.isEmpty(uuid)) {
            return
        }

        // Besides the form fields, the request carries the device id, oaid, the channel from
        // DeviceInfoUtil.getAppChannel and shareTraceJson.
        HttpClient.getInstance().post(mView?.getContext()
        ,"/user/registByPhone",RequestParams.registByPhone(phone, code, pwd, uuid, oaid, DeviceInfoUtil.getAppChannel(mView.getContext()), shareTraceJson)
            ,object : ApiCallback(mView?.getContext()) {
                // A successful reply is parsed into a RegisterBeen and passed to
                // showRegisterResult.
                override fun onData(data: String?) {
                    val returnData = JSON.parseObject(data,RegisterBeen::class.java)
                    if (mView != null) {
                        mView?.showRegisterResult( returnData)
                    }
                }

                override fun onMessage(data: String?) {

                }

                // Only a result code other than 1 is shown, with a missing message replaced by an
                // empty string.
                override fun onResultCode(resultCode: Int, msg: String?) {
                    if (resultCode != 1) {
                        if (mView != null) {
                            mView?.showRegisterError(msg ?: "")
                        }
                    }
                }
            })


    }

}
