/*
 * Collects bank card binding input from a ContactView, checks it field by field and posts it
 * through AuthModel, and can also request an SMS code for the entered phone. Each failed check
 * shows a prompt through onItemClick and stops the request. The model's handler is the bodiless
 * BankCardListener.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.base.BasePickerPresenter
import app.presenter3.AuthModel
import app.view.ContactView
import bean.LinkInfoBean

class BankCardPresenter : BasePickerPresenter<ContactView>() {
    /**
     * The model is created on first use, which is the init block below, so it exists from
     * construction on.
     */
    private val model by lazy { attachModel(AuthModel()) }


    fun sendVerifyCode(context: Context) {
        // A missing view or city becomes an empty category rather than null.
        val smsCategory = view?.city ?: ""
        val phone = view?.title
        if (TextUtils.isEmpty(phone)) {
            view?.onItemClick("请输入手机号")
            return
        }
        model.sendSmsCode(context, smsCategory, phone?:"")
    }

    /**
     * Checks run in a fixed order: card number (remark), holder name (subtitle), ID number
     * (street), phone (title), code (zipCode). Only the first empty one is reported.
     */
    fun submitBankCard(context: Context) {
        // Nothing is submitted while no valid selection is present.
        if (view?.department == null || view?.department == -1) {
            return
        }
        val link = LinkInfoBean()
        link.name = view?.remark
        if (TextUtils.isEmpty(link.name)) {
            view?.onItemClick("请输入银行卡卡号")
            return
        }
        link.icon = view?.subtitle
        if (TextUtils.isEmpty(link.icon)) {
            view?.onItemClick("请输入持卡人姓名")
            return
        }
        link.link = view?.street
        if (TextUtils.isEmpty(link.link)) {
            view?.onItemClick("请输入身份证号码")
            return
        }
        link.desc = view?.title
        if (TextUtils.isEmpty(link.desc)) {
            view?.onItemClick("请输入手机号")
            return
        }
        link.tag = view?.zipCode
        if (TextUtils.isEmpty(link.tag)) {
            view?.onItemClick("请输入验证码")
            return
        }
        // The city and department values are handed to the bean's own setters and not checked
        // here.
        link.onHintChanged(view?.city)

        link.onLevelChanged(view?.department)

        model.postHttpBean(context, link)

    }

    private val callback = BankCardListener()

    /**
     * The callback property is declared above this block, so it is already set when it is
     * registered.
     */
    init {
        model.setModelHandler(callback)
    }
}
