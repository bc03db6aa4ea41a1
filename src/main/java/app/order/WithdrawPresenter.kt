/*
 * Drives withdrawal through WithdrawModel for a ProfileView. The balance is shown through
 * showMessage. startWithdraw stores the context and requests pay types, which open a PayTypePop,
 * and the chosen type goes to showUserInfo.
 */
package app.order

import android.content.Context
import app.callback3.InviteView
import app.permission.BasePresenter
import app.presenter3.WithdrawModel
import app.view.ProfileView
import com.welsavik.libcommon.pop.PayTypePop
import shopcar2.PayType

class WithdrawPresenter : BasePresenter<ProfileView>() {
    private val model by lazy { attachModel(WithdrawModel()) }
    private var context: Context? = null

    /**
     * This call does not store the context, so the pay type popup only works after startWithdraw.
     */
    fun loadWithdrawInfo(context: Context) {
        model.loadBalance(context)
    }

    fun startWithdraw(context: Context) {
        this.context = context
        model.loadCategories(context)
    }


    fun showPayTypes(been: List<PayType>) {
        // Without a stored context the received pay types are dropped.
        if (context == null) return
        (com.lxj.xpopup.XPopup.Builder(context!!).hasShadowBg(true).asCustom(
            PayTypePop(
                context!!, been
            ) { view?.showUserInfo(
                it
            ) }
        ) as PayTypePop).show()
    }

    private val callback: InviteView = object : InviteView {
        // The balance string is shown through showMessage.
        override fun showInviteCode(money: String) {
            view?.showMessage(money)
        }

        override fun showInvitees(been: List<PayType>) {
            showPayTypes(been)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setModelHandler(callback)
    }

}
