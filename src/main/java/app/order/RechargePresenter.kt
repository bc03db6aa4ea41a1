/*
 * Drives recharging. initContext stores a Context and asks the WalletPresenter model to load data,
 * and the resulting pay-type list arrives through showTopics and opens a PayTypePop. showPayTypes
 * does nothing while context is null, so initContext must run before that result comes back.
 */
package app.order

import android.content.Context
import android.text.TextUtils
import app.callback3.TopicView
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.presenter3.WalletPresenter
import app.view.SignView
import com.welsavik.libcommon.pop.PayTypePop
import shopcar2.PayType

class RechargePresenter : BasePresenter<SignView>() {
    var context: Context? = null
    val model: WalletPresenter = bindModel(WalletPresenter())
    val callback = object : TopicView {
        override fun showTopics(been: List<PayType>) {
            showPayTypes(been)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }

        override fun setTopicVisible(visible: Boolean) {
            view?.setSigned(visible)
        }
    }

    init {
        model.setCallback(callback)
    }

    fun recharge(context: Context, type: Int, money: String) {
        // Only emptiness of money is checked here; its format is not checked.
        if (TextUtils.isEmpty(money)) {
            view?.onItemClick("请输入充值金额")
            return
        }
        model.recharge(context, type, money)
    }

    fun initContext(context: Context) {
        this.context = context
        model.loadAddressList(context)
    }

    fun showPayTypes(been: List<PayType>) {
        context ?: return
        var popupView = PopupBuilder(context!!)
            .hasShadowBg(true)
            .asCustom(
                PayTypePop(context!!, been, {view?.showSignInfo(it)})
            ) as PayTypePop
        popupView.show()
    }
}
