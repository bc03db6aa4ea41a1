/*
 * Drives the phone-binding flow in two steps. sendSmsCode asks the shop service for a verification
 * code for the given phone and zoneNum, and bindPhoneChecked sends that code back with the same
 * phone and zone. Both requests go through RequestHelper.request with the trailing true flag, and
 * a failure reaches the view only as a message.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.CartView
import app.request.RequestHelper
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

/**
 * 绑定/更换手机号：发送验证码成功时 setCartEnabled(true)（开始倒计时），绑定成功时 setCartVisible(true)。
 */
class AccountPhonePresenter : BaseApiPresenter<CartView>() {

    fun sendSmsCode(context: Context, phone: String, zoneNum: String) {
        RequestHelper.request(
            shopService.sendPhoneVerifyCode(phone, zoneNum, ApiHeaders.buildHeaders()),
            context, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // Enabling is the only success signal, and the response body is not read.
                    getView()?.setCartEnabled(true)
                }

                // The message is shown as given and no view state is reset, so a failed send
                // leaves the view's enabled state as it was.
                override fun showError(throwable: Throwable, msg: String) {
                    getView()?.showMessage(msg)
                }
            }, true
        )
    }

    /** A change of phone (isModify) goes to updateBindPhone, a first bind to bindPhone. */
    fun bindPhoneChecked(context: Context, phone: String, code: String, zoneNum: String, isModify: Boolean) {
        val observable = if (isModify) shopService.updateBindPhone(phone, code, zoneNum, ApiHeaders.buildHeaders())
        else shopService.bindPhone(phone, code, zoneNum, ApiHeaders.buildHeaders())
        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.setCartVisible(true)
            }

            override fun showError(throwable: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }
        }, true)
    }
}
