/*
 * Checks phone and code input before passing SMS sending and login to an AuthPresenter model, and
 * relays the model's results to the SettingView through a ConfigView callback registered in init.
 * A failed check shows a context-resolved string through onItemClick and returns before the model
 * is called. Each forward to the view is skipped while view is null.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.api.OrderStatusView
import app.base.BasePickerPresenter
import app.callback3.ConfigView
import app.ext.AppUtils
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.presenter3.AuthPresenter
import app.res3.StringResources
import app.view.SettingView
import com.welsavik.libcommon.pop.LoginAgreementPop

class ELifeLoginPresenter : BasePickerPresenter<SettingView>(), OrderStatusView {
    val model = bindModel(AuthPresenter())
    /**
     * Maps model events onto differently named view setters: setConfigEnabled drives
     * setVibrateEnabled, and setConfigVisible drives setPushEnabled.
     */
    val callback = object : ConfigView {

        override fun setConfigEnabled(enabled: Boolean) {
            view?.setVibrateEnabled(enabled)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun setConfigVisible(visible: Boolean) {
            view?.setPushEnabled(visible)
        }
    }

    init {
        model.setCallback(callback)
    }

    override fun showError(msg: String) {
        view?.onItemClick(msg)
    }

    fun sendSmsCode(context: Context, phone: String, zoneNum: String) {
        if (TextUtils.isEmpty(phone)) {
            view?.onItemClick(AppUtils.getContextString(context, StringResources.请输入手机号))
            return
        }
        model.sendSmsCode(context, phone, zoneNum)
    }

    fun login(context: Context, phone: String, code: String, zoneNum: String) {
        if (TextUtils.isEmpty(phone)) {
            view?.onItemClick(AppUtils.getContextString(context, StringResources.请输入手机号))
            return
        }
        if (TextUtils.isEmpty(code)) {
            view?.onItemClick(AppUtils.getContextString(context, StringResources.请输入验证码))
            return
        }
        // Only a minimum length is checked. A three-character code is rejected, while any code of
        // four or more characters goes on to loginWithCode.
        if (code.length < 4) {
            view?.onItemClick(AppUtils.getContextString(context, StringResources.请输入4位数验证码))
            return
        }
        model.loginWithCode(context, phone, code, zoneNum)
    }

    fun showAgreementPop(context: Context) {

        // The popup's lambda enables sound on the view when invoked, but only if a view is still
        // attached then.
        PopupBuilder(context)
            .asCustom(
                LoginAgreementPop(
                    context,
                    { view?.setSoundEnabled(true) }
                )
            )
            .show()
    }
}
