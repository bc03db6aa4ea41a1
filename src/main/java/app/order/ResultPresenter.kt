/*
 * Connects a VersionCheckPresenter model to a NoticeView. loadResult triggers checkAppVersion and
 * refreshResult triggers loadStoreConfig. Both report back only through the LoginView callback,
 * which maps showLoginError to showNotice and setLoginEnabled to setRead.
 */
package app.order

import android.content.Context
import app.callback3.LoginView
import app.permission.BasePresenter
import app.presenter3.VersionCheckPresenter
import app.view.NoticeView

class ResultPresenter : BasePresenter<NoticeView>() {
    val model = bindModel(VersionCheckPresenter())
    val callback = object : LoginView {
        override fun showLoginError(result: String) {
            view?.showNotice(result)
        }

        override fun setLoginEnabled(enabled: Boolean) {
            view?.setRead(enabled)
        }

        override fun onItemClick(msg: String) {
            view?.onItemClick(msg)
        }
    }

    init {
        model.setCallback(callback)
    }

    fun loadResult(context: Context) {
        model.checkAppVersion(context)
    }

    fun refreshResult(context: Context) {
        model.loadStoreConfig(context)
    }
}
