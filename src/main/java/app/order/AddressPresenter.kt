/*
 * Reads address form fields from a UserInfoView into a ProductInfoBean and sends the bean to an
 * AddressEditPresenter model, either to add or to update. Both save paths check the fields in the
 * same order and stop at the first missing one, reporting it through the view's onItemClick. The
 * model's SwitchView callbacks are forwarded crosswise: setChecked goes to the view's setEnabled,
 * and setEnabled goes to setVisible.
 */
package app.order

import android.content.Context
import app.base.BasePickerPresenter
import bean.ProductInfoBean
import app.callback3.SwitchView
import app.presenter3.AddressEditPresenter
import app.view.UserInfoView

class AddressPresenter : BasePickerPresenter<UserInfoView>() {

    /**
     * Public and bound at construction, so outside code reaches the same model instance that the
     * listener is attached to.
     */
    val model = AddressEditPresenter().also {
        bindModel(it)
    }

    val listener = object : SwitchView {
        override fun setChecked(enable: Boolean) {
            view?.setEnabled(enable)
        }

        override fun setEnabled(visible: Boolean) {
            view?.setVisible(visible)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun onItemSelected(msg: String, success: Boolean) {
            view?.onItemSelected(msg, success)
        }
    }

    init {
        model.setListener(listener)
    }

    fun saveNewAddress(context: Context) {
        val been = ProductInfoBean()
        been.url = view?.name
        // With no view attached, view?.name is null, so this check stops the save and its prompt
        // also goes nowhere.
        if (been.url.isNullOrEmpty()) {
            view?.onItemClick("请输入姓名")
            return
        }
        // A missing avatar falls back to the value that maps to 0, so only a different non-null
        // value gives 1.
        val gender = view?.avatar ?: "男"
        been.onLevelChanged(if (gender == "男") 0 else 1)
        been.cover = view?.email
        if (been.cover.isNullOrEmpty()) {
            view?.onItemClick("请输入收货电话")
            return
        }
        been.title = view?.nickname
        if (been.title.isNullOrEmpty()) {
            view?.onItemClick("请选择收货地址")
            return
        }
        been.discount = view?.balance
        been.price = view?.score
        // balance and score must both be present; if either is missing, the same prompt as for an
        // empty nickname is shown.
        if (been.discount == null || been.price == null) {
            view?.onItemClick("请选择收货地址")
            return
        }
        // isVerified that is true or null gives 1; only an explicit false gives 2.
        been.onRatingChanged(if (view?.isVerified != false) 1 else 2)
        // phone is passed as it is, possibly null, without any check.
        been.onLabelChanged(view?.phone)
        model.addAddress(context, been)
    }

    fun updateAddress(context: Context) {
        val been = ProductInfoBean()
        been.count = view?.age
        // An update needs age in count; a null age returns silently without a message, unlike the
        // other checks.
        if (been.count == null) return
        been.url = view?.name
        if (been.url.isNullOrEmpty()) {
            view?.onItemClick("请输入姓名")
            return
        }
        val gender = view?.avatar ?: "男"
        been.onLevelChanged(if (gender == "男") 0 else 1)
        been.cover = view?.email
        if (been.cover.isNullOrEmpty()) {
            view?.onItemClick("请输入收货电话")
            return
        }
        been.title = view?.nickname
        if (been.title.isNullOrEmpty()) {
            view?.onItemClick("请选择收货地址")
            return
        }
        been.discount = view?.balance
        been.price = view?.score
        if (been.discount == null || been.price == null) {
            view?.onItemClick("请选择收货地址")
            return
        }
        been.onRatingChanged(if (view?.isVerified != false) 1 else 2)
        been.onLabelChanged(view?.phone)
        model.updateAddress(context, been)
    }

}
