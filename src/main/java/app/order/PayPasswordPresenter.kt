/*
 * Validates pay-password and wallet input, then passes each request to a PaymentPresenter model.
 * The model's outcomes come back through a SettingsView callback and are forwarded to the
 * AccountView. setPayPassword, withdraw and the two submit methods hold the checks. The submit
 * methods read their passwords from view fields and stop at the first failed check with a message
 * on onItemClick.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.callback3.SettingsView
import app.permission.BasePresenter
import app.presenter3.PaymentPresenter
import app.view.AccountView
import bean.LoadEventListener
import app.model.PayResultBean

class PayPasswordPresenter : BasePresenter<AccountView>() {
    var model = bindModel(PaymentPresenter())
    var callback = object : SettingsView {
        override fun showSettings(been: PayResultBean) {
            view?.showAvatar(been)
        }

        override fun setSwitchOn(on: Boolean) {
            view?.setBound(on)
        }

        override fun setSwitchEnabled(enabled: Boolean) {
            view?.setNotify(enabled)
        }

        override fun setDividerVisible(visible: Boolean) {
            view?.setSilent(visible)
        }

        override fun showResetLayout() {
            view?.logout()
        }

        override fun setResetEnabled(enabled: Boolean) {
            view?.setPrivate(enabled)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, flag: Boolean) {
            view?.onItemSelected(msg, flag)
        }
    }

    init {
        model.setCallback(callback)
    }

    fun setPayPassword(
        context: Context, newCode: Int?,
        payPassword: String, retryCode: Int?, idCode: Int
    ) {
        // Here -1 is treated like null. For example, newCode 86 with retryCode -1 returns without
        // sending anything. idCode has no such check.
        if (newCode == null || newCode == -1 || retryCode == null || retryCode == -1) {
            return
        }
        // The four values are packed into a LoadEventListener in this order before
        // submitPaymentRequest, with the password carried by onNameChanged.
        val eventListener = LoadEventListener()
        eventListener.onLoadStart(newCode)
        eventListener.onRetry(retryCode)
        eventListener.onLoadEnd(idCode)
        eventListener.onNameChanged(payPassword)
        model.submitPaymentRequest(context, eventListener)
    }

    fun updatePayPassword(context: Context, payPasswordOld: String) {
        model.verifyPayPassword(context, payPasswordOld)
    }

    fun verifyPayPassword(
        context: Context, countryCode: Int, payPassword: String,
        idCode: Int
    ) {
        model.openMembership(context, countryCode, payPassword, idCode)
    }

    fun withdraw(
        context: Context, newCode: Int, money: String,
        payPassword: String, retryCode: Int?
    ) {
        // -1 is passed on as null
        if (retryCode == null || retryCode != -1) {
            // Null, or any value other than -1, is passed on unchanged. Only -1 reaches the call
            // below, which sends null in its place.
            model.withdrawMoney(
                context,
                newCode,
                money,
                payPassword,
                retryCode
            )
            return
        }
        model.withdrawMoney(context, newCode, money, payPassword, null)
    }

    fun payOrders(context: Context, orderIds: String, password: String, level: Int) {
        model.payOrders(context, orderIds, password, level)
    }

    fun submitPayPassword(context: Context) {
        // Missing view fields fall back to empty strings, so a detached view simply fails the
        // empty check below.
        val newPassword = view?.getNickname() ?: ""
        val confirmPassword = view?.getEmail() ?: ""
        if (TextUtils.isEmpty(confirmPassword)) {
            view?.onItemClick("请输入支付密码")
            return
        }
        // Only the confirmation is tested for emptiness. Because it must equal the new password,
        // an empty new password is rejected too.
        if (confirmPassword != newPassword) {
            view?.onItemClick("两次支付密码不一致")
            return
        }
        model.setPayPassword(context, confirmPassword)
    }

    fun submitNewPayPassword(context: Context) {
        val oldPassword = view?.getPhone() ?: ""
        val newPassword = view?.getNickname() ?: ""
        val confirmPassword = view?.getEmail() ?: ""
        if (TextUtils.isEmpty(confirmPassword)) {
            view?.onItemClick("请输入支付密码")
            return
        }
        if (confirmPassword != newPassword) {
            view?.onItemClick("两次支付密码不一致")
            return
        }
        // The old password itself is never checked for emptiness. An empty old value reaches
        // changePayPassword once the new one is non-empty and confirmed.
        if (oldPassword == confirmPassword) {
            view?.onItemClick("新旧密码不能一致")
            return
        }
        model.changePayPassword(context, oldPassword, confirmPassword)
    }
}
