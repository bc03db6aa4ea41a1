/*
 * Runs two checks for the login screen: a status request that enables or disables login, and a
 * version check that may offer an update popup. The version path uses VersionCheckCallback, which
 * holds the presenter and the context. It compares the server version code with the installed one
 * and either opens UpdateVersionPop or shows a toast.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.LoginView
import app.model.PayPasswordBean
import com.lxj.xpopup.XPopup.Builder as PopupBuilder
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import app.ext.AppUtils
import com.calleno.base.been.ResponseBeen
import com.welsavik.libcommon.pop.UpdateVersionPop
import net.BaseApiCallback
import net.SimpleApiCallback
import app.res3.StringResources
import shopcar2.VersionBean

class VersionCheckPresenter : BaseApiPresenter<LoginView>() {

    fun loadStoreConfig(context: Context) {
        RequestHelper.request(shopService.getPayStatus(ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            // Failures are swallowed, so the login state and the message stay as they were.
            override fun showError(error: Throwable, msg: String) {
            }

            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val parseObject = JSON.parseObject(data, PayPasswordBean::class.java)
                    // State 1 disables login and any other state enables it; the content goes to
                    // showLoginError in either case.
                    getView()?.setLoginEnabled(parseObject.getState() != 1)
                    getView()?.showLoginError(parseObject.getContent())
                }
            }
        }, true)
    }

    fun checkAppVersion(context: Context) {
        RequestHelper.request(shopService.getCurrentVersion(2, ApiHeaders.buildHeaders()), context, VersionCheckCallback(context, this), true)
    }

    class VersionCheckCallback(context: Context, val presenter: VersionCheckPresenter) : SimpleApiCallback() {
        init {
            // Stores the constructor context in the inherited context property, which onSuccess
            // later reads for both the popup and the toast.
            this.context = context
        }

        override fun showError(error: Throwable, msg: String) {
            presenter.getView()?.showToast(msg)
        }

        override fun onSuccess(responseBeen: ResponseBeen) {
            val data = responseBeen.data ?: ""
            if (!TextUtils.isEmpty(data)) {
                val parseObject = JSON.parseObject(data, VersionBean::class.java)
                // mustUpdate stops the popup from being dismissed by the back button or an outside
                // touch. Only a strictly higher server version code opens the popup; an equal
                // code, such as 12 against 12, shows the StringResources toast instead.
                val mustUpdate = parseObject.isMustUpdate()
                if (parseObject.getVersionCode() > AppUtils.getAppVersionCode()) {
                    PopupBuilder(context!!)
                            .autoOpenSoftInput(false)
                            .moveUpToKeyboard(false)
                            .dismissOnBackPressed(!mustUpdate)
                            .dismissOnTouchOutside(!mustUpdate)
                            .asCustom(UpdateVersionPop(context!!, parseObject))
                            .show()
                } else
                    presenter.getView()?.showToast(AppUtils.getContextString(context, StringResources.当前已是最新版本))
            }
        }
    }
}
