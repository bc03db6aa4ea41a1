/*
 * Drives a two-step code check without a phone number: sendVerifyCode asks shopService to send a
 * code, and checkVerifyCode submits the entered code. Both use RequestHelper.request and forward
 * errors and flagged messages to a FavoriteView in the same way. Nothing here enforces that a code
 * was sent before one is checked.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.FavoriteView
import ext.getContextString
import app.request.RequestHelper
import app.res3.StringResources
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class VerifyCodeModel : BaseApiPresenter<FavoriteView>() {

    fun sendVerifyCode(context: Context) {
        val observable = shopService.fetchVerifyCodeNoPhone(ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                // The success text comes from a string resource resolved through the passed
                // Context, after which setFavoriteEnabled(true) enables the view element.
                getView()?.showMessage(context.getContextString(StringResources.验证码发送成功))
                getView()?.setFavoriteEnabled(true)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }

    fun checkVerifyCode(context: Context, code: String) {
        val observable = shopService.noteVerifyCodeNoPhone(code, ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                // A successful check only makes the view element visible; no message is shown and
                // the response is ignored.
                getView()?.setFavoriteVisible(true)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }
}
