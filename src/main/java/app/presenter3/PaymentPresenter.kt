/*
 * Runs payment calls for a SettingsView: buying an activity, checking, setting and changing the
 * pay password, buying a membership, withdrawing money and paying orders. Each method builds a
 * shopService call with ApiHeaders.buildHeaders() and hands it to RequestHelper.request. An
 * anonymous BaseApiCallback then writes only to the nullable view. Success texts come from
 * StringResources through AppUtils.getContextString, using the context captured when the call was
 * made. submitPaymentRequest, openMembership, withdrawMoney and payOrders share one handleError
 * rule: code "2003" shows the reset layout, and every other code is ignored in that override.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.SettingsView
import app.ext.AppUtils
import app.model.PayResultBean
import app.res3.StringResources
import bean.LoadEventListener
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper

class PaymentPresenter : BaseApiPresenter<SettingsView>() {

    fun submitPaymentRequest(context: Context, httpBeen: LoadEventListener) {
        // fastjson serializes the LoadEventListener object whole as the JSON body.
        RequestHelper.request(
            shopService.snatchActivity(
                toJsonBody(JSON.toJSONString(httpBeen)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                // Success shows the purchase message and then makes the divider visible. The
                // response data is not read.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage(AppUtils.getContextString(context, StringResources.抢购成功))
                    view?.setDividerVisible(true)
                }

                override fun handleError(code: String, msg: String) {
                    // Only the exact string "2003" is handled. Any other code, and the msg
                    // argument, are left unused in this override.
                    if (code == "2003") {
                        view?.showResetLayout()
                    }
                }
            }
        )
    }

    fun verifyPayPassword(context: Context, payPasswordOld: String ) {
        // The old password is sent as given. Success only turns the reset control on, and nothing
        // from the response is used.
        RequestHelper.request(
            shopService.checkPayPassword(payPasswordOld, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                 override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.setResetEnabled(true)
                }

                override fun showMessageFlagged(msg: String, flag: Boolean) {
                    view?.showMessageFlagged(msg, flag)
                }
            },
            true
        )
    }

    fun openMembership(context: Context, optionId: Int, payPassword: String, payType: Int) {
        // optionId, payPassword and payType go to buyMemberNow as separate arguments rather than
        // as a JSON body.
        RequestHelper.request(
            shopService.buyMemberNow(optionId, payPassword, payType, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                // Membership purchase and withdrawal report success the same way: the switch is
                // set on, then the matching string is shown.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.setSwitchOn(true)
                    view?.showMessage(AppUtils.getContextString(context, StringResources.会员开通成功))
                }

                override fun handleError(code: String, msg: String) {
                    if (code == "2003") {
                        view?.showResetLayout()
                    }
                }
            },
            true
        )
    }

    fun withdrawMoney(
        context: Context,
        accountId: Int,
        money: String,
        payPassword: String,
        bankId: Int?,
    ) {
        // money stays a String and bankId may be null. Both are passed to withdrawMoney unchanged,
        // without any checks here.
        RequestHelper.request(
            shopService.withdrawMoney(
                accountId,
                money,
                payPassword,
                bankId,
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.setSwitchOn(true)
                    view?.showMessage(AppUtils.getContextString(context, StringResources.提现成功))
                }

                override fun handleError(code: String, msg: String) {
                    if (code == "2003") {
                        view?.showResetLayout()
                    }
                }
            },
            true
        )
    }

    fun payOrders(context: Context, orderIds: String, password: String, payType: Int) {
        // The three values are put into one map, which is serialized as a JSON object with the
        // keys orderIds, payType and password.
        val orderIdsMap = HashMap<String, Any>()
        orderIdsMap["orderIds"] = orderIds
        orderIdsMap["payType"] = payType
        orderIdsMap["password"] = password
        RequestHelper.request(
            shopService.payOrder(
                toJsonBody(JSON.toJSONString(orderIdsMap)),
                ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    // A null or empty payload ends the success path here, so the user sees no
                    // message at all.
                    if (!TextUtils.isEmpty(data)) {
                        val payResultBean = JSON.parseObject(data, PayResultBean::class.java)
                        // A response can reach onSuccess and still report failure through
                        // isSuccess. Only a true value shows the success string and passes the
                        // bean to showSettings.
                        if (payResultBean.isSuccess) {
                            view?.showMessage(AppUtils.getContextString(context, StringResources.支付成功))
                            view?.showSettings(payResultBean)
                        } else {
                            // A failed result shows its own msg when that is non-empty. A null or
                            // "" msg falls back to the generic failure string.
                            if (!TextUtils.isEmpty(payResultBean.msg)) {
                                view?.showMessage(payResultBean.msg ?: "")
                            } else {
                                view?.showMessage(AppUtils.getContextString(context, StringResources.支付失败))
                            }
                        }
                    }
                }

                override fun handleError(code: String, msg: String) {
                    if (code == "2003") {
                        view?.showResetLayout()
                    }
                }

            },
            true
        )
    }

    fun setPayPassword(context: Context, password: String) {
        RequestHelper.request(
            shopService.setPayPassword(password, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                // Setting and changing the password end the same way: the message is shown first,
                // then the switch is enabled. Neither reads the response data.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage(AppUtils.getContextString(context, StringResources.设置支付密码成功))
                    view?.setSwitchEnabled(true)
                }

                override fun showMessageFlagged(msg: String, flag: Boolean) {
                    view?.showMessageFlagged(msg, flag)
                }
            },
            true
        )
    }

    fun changePayPassword(context: Context, oldPayPwd: String, newPayPwd: String) {
        RequestHelper.request(
            shopService.updatePayPassword(oldPayPwd, newPayPwd, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    view?.showMessage(AppUtils.getContextString(context, StringResources.修改支付密码成功))
                    view?.setSwitchEnabled(true)
                }

                override fun showMessageFlagged(msg: String, flag: Boolean) {
                    view?.showMessageFlagged(msg, flag)
                }
            },
            true
        )
    }
}
