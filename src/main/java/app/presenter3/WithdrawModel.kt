/*
 * Fetches the customer's balance and the list of pay types, each as an independent request through
 * RequestHelper.request with the dialog flag set. Results go to the view through modelHandler: the
 * balance as a string to showInviteCode, and the pay types as a PayType list to showInvitees.
 * Neither call depends on the other or on any shared state.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.InviteView
import app.model.BalanceBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import app.request.RequestHelper
import shopcar2.PayType

class WithdrawModel : BaseApiPresenter<InviteView>() {

    /**
     * Every reply path shown here ends in exactly one showInviteCode call, so the view always gets
     * some balance text.
     */
    fun loadBalance(mContext: Context) {
        RequestHelper.request(
            getShopService().getCustomerMoney(
                ApiHeaders.buildHeaders()
            ), mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val list_data = responseBeen.data ?: ""
                    // The balance falls back to "0.00" both on empty data and on error, so the
                    // view gets a displayable value instead of a blank.
                    if (!TextUtils.isEmpty(list_data)) {
                        // balance is passed on as the server sent it, with no formatting, so only
                        // the fallback path is sure to read "0.00".
                        val mData = JSON.parseObject(list_data, BalanceBean::class.java)
                        modelHandler?.showInviteCode(mData.balance)
                    } else {
                        modelHandler?.showInviteCode("0.00")
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                    modelHandler?.showInviteCode("0.00")
                }
            }, true
        )
    }

    /**
     * getPayType is always called with 1 as its first argument, and a non-empty reply is parsed as
     * a JSON array of PayType.
     */
    fun loadCategories(mContext: Context) {
        RequestHelper.request(
            getShopService().getPayType(1, ApiHeaders.buildHeaders()),
            mContext, object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val storeData = responseBeen.data ?: ""
                    // Empty data leaves the list untouched. Unlike loadBalance, there is no
                    // fallback value here.
                    if (!TextUtils.isEmpty(storeData)) {
                        val mData = JSON.parseArray(storeData, PayType::class.java)
                        modelHandler?.showInvitees(mData)
                    }
                }

                // On error only the message is shown; showInvitees is not called.
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showMessage(msg)
                }
            }, true
        )
    }
}
