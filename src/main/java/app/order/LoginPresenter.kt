/*
 * Drives phone login and SMS code requests from a LoginView through AccountPhonePresenter. Each
 * action reads the inputs, prompts with a localized message when phone or code is empty, and
 * otherwise calls the model. Results come back through a CartView callback that maps each model
 * call onto a differently named view method.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.base.BasePickerPresenter
import app.callback3.CartView
import app.ext.AppUtils
import app.presenter3.AccountPhonePresenter
import app.res3.StringResources
import app.view.LoginView

class LoginPresenter : BasePickerPresenter<LoginView>() {
    private val model by lazy { attachModel(AccountPhonePresenter()) }

    fun login(context: Context) {
        // The phone is read from the view's code field and the code from its account field, and a
        // missing value becomes an empty string.
        val phone = view?.code ?: ""
        val verifyCode = view?.account ?: ""
        if (TextUtils.isEmpty(phone)) {
            view?.onItemClick(
                AppUtils.getContextString(
                    context,
                    StringResources.请输入手机号
                )
            )
            return
        }
        // The phone is checked before the code, so with both empty only the phone prompt appears.
        if (TextUtils.isEmpty(verifyCode)) {
            view?.onItemClick(
                AppUtils.getContextString(
                    context,
                    StringResources.请输入验证码
                )
            )
            return
        }
        // The view's password field is forwarded as the third value, and isRemembered defaults to
        // false without a view.
        val nickNumber = view?.password ?: ""
        model.bindPhoneChecked(
            context,
            phone,
            verifyCode,
            nickNumber,
            view?.isRemembered ?: false
        )
    }

    fun sendSmsCode(context: Context) {
        val phone = view?.code ?: ""
        if (TextUtils.isEmpty(phone)) {
            view?.onItemClick(AppUtils.getContextString(context,
                StringResources.请输入手机号))
            return
        }
        // The same password field is sent as the SMS category.
        val category = view?.password ?: ""
        model.sendSmsCode(context, phone, category)
    }

    private val callback: CartView = object : CartView {
        override fun onItemClick(msg: String) {
            view?.onItemClick( msg)
        }

        // setCartEnabled drives the view's agree state and setCartVisible its submit button.
        override fun setCartEnabled(isDeal: Boolean) {
            view?.setAgreed(
                isDeal
            )
        }

        override fun onItemSelected(msg: String, checked: Boolean) {
            view?.onItemSelected(msg, checked)
        }

        override fun setCartVisible(isEnable: Boolean) {
            view?.setSubmitEnabled(isEnable)
        }
    }

    init {
        model.setModelHandler(callback)
    }
}
