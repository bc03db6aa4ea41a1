/*
 * Runs the invitation screen: it loads the invite summary and share settings, and shows the
 * red-packet and share popups built with XPopup. The no-money popup chains into the share flow:
 * after a login check and a 200 ms delay, it runs the caller's callback and then requests the
 * share config. Both red-packet popups are kept in fields, so a second call is ignored while the
 * first is still showing. The share popup is built anew on every call.
 */
package app.presenter

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.helper.RequestParams
import app.helper.SessionUtils
import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.InvitationView
import app.permission.BasePresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.ivitation.InvitationRewardExplainJsonBeen
import com.telsano.xian_job.widget.pop.InvitationRedMoneyPop
import com.telsano.xian_job.widget.pop.InvitationRedNoMoneyPop
import com.telsano.xian_job.widget.pop.ShareConfigPop

class InvitePresenter : BasePresenter<InvitationView>() {

    var enabled: Boolean = false
    private var noMoneyPop: InvitationRedNoMoneyPop? = null
    private var moneyPop: InvitationRedMoneyPop? = null

    fun requestInviteIndex(pageSize: Int, context: Context) {
        println("getApprenticeIndex 点击  type  = $pageSize")
        // pageSize is only printed. The request sends no parameters, and the private callback
        // reaches the view through the presenter.
        HttpClient.getInstance().get(context, "/userFriend/inviteIndex", "", InviteIndexCallback(context, this) )
    }

    fun requestShareConfig() {
        HttpClient.getInstance().post(view?.context, "/config/getShare", RequestParams.shareParams(2), object : ApiCallback(view.context) {
            override fun onError(code: Int, msg: String?) {
                when (code) {
                    // Only code 0 reaches the view as a share error; every other error code is
                    // dropped.
                    0 -> view?.showShareError(msg ?: "")
                }
            }

            override fun onSuccess(data: String?) {
                val shareConfigDataBeen = JSON.parseObject(data, ShareConfigDataBeen::class.java)
                view?.showShareConfig(shareConfigDataBeen)
            }
        })
    }

    fun showRedMoneyPop(money: String, invitePeople: Int) {
        // No new pop is built while the previous one's isShow is true.
        if (moneyPop?.isShow == true) return
        moneyPop = XPopup.Builder(view.context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(InvitationRedMoneyPop(view.context, money, invitePeople)) as InvitationRedMoneyPop
        moneyPop?.setOnCancel { }
        moneyPop?.show()
    }

    fun showRedNoMoneyPop(money: String, callback: () -> Unit) {
        if (noMoneyPop?.isShow == true) return
        noMoneyPop = XPopup.Builder(view.context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(InvitationRedNoMoneyPop(view.context, money)) as InvitationRedNoMoneyPop
        noMoneyPop?.setOnConfirm {
            // When requireLogin returns true the confirm handler stops here, so neither the
            // callback nor the share request runs.
            if (SessionUtils.requireLogin()) return@setOnConfirm
            // Both steps run on the main thread 200 ms after confirm, with the caller's callback
            // first and the share config request second.
            Handler(Looper.getMainLooper()).postDelayed({
                callback.invoke()
                requestShareConfig()
            }, 200)
        }
        noMoneyPop?.show()
    }

    fun showSharePop(data: ShareConfigDataBeen) {
        if (view == null || view.context == null) return
        val pop = XPopup.Builder(view.context)
                .asCustom(ShareConfigPop(view.context, data)) as ShareConfigPop
        // Each share button calls a different view hook. The view is looked up with a safe call at
        // click time, so clicks after the view detaches do nothing.
        pop.setShareQQClick {
            view?.onShareEmpty()
        }
        pop.setShareWeiChatClick {
            view?.onShareEnd()
        }
        pop.setShareWeiCircleClick {
            view?.onShareStart()
        }
        pop.show()
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * Keeps the presenter rather than the view, so the view is read only when the response arrives
     * and may be null by then.
     */
    private class InviteIndexCallback(context: Context, private val presenter: InvitePresenter) : HttpCallback(context) {
        override fun onSuccess(data: String?) {
            val invitationDataJsonBeen = JSON.parseObject(data, InvitationRewardExplainJsonBeen::class.java)
            presenter.view?.showInvitationReward(invitationDataJsonBeen)
        }
    }
}
