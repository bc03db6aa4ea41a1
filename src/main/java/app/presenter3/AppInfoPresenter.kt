/*
 * Fetches the data for a DetailView and checks for a newer app version. loadAppInfo sends the
 * presenter's deviceId and sessionToken with its request and calls showDetail only when the
 * payload is non-empty. checkVersion compares the server's versionCode with the installed one from
 * AppUtils. Only when the server's number is higher does it open an UpdateVersionPop through an
 * XPopup builder, and the isForce flag decides how that popup can be dismissed.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.DetailView
import app.model.AppInfoBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.AppUtils
import com.calleno.base.been.ResponseBeen
import com.welsavik.libcommon.pop.UpdateVersionPop
import net.BaseApiCallback
import net.SimpleApiCallback
import com.lxj.xpopup.XPopup as Popup
import shopcar2.VersionBean

class AppInfoPresenter : BaseApiPresenter<DetailView>() {

    fun loadAppInfo(context: Context) {
        RequestHelper.request(getShopService().getHomeActivityPopUp(deviceId,
            sessionToken, ApiHeaders.buildHeaders()), context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                // With an empty payload no view call is made, so the view keeps what it showed
                // before.
                if (!TextUtils.isEmpty(msg)) {
                    val appInfoBean = JSON.parseObject(msg, AppInfoBean::class.java)
                    getView()?.showDetail(appInfoBean)
                }
            }

            override fun showError(e: Throwable, msg: String) {
                view?.showToast(msg)
            }
        })
    }

    fun checkVersion(context: Context) {
        RequestHelper.request(getShopService().getCurrentVersion(2, ApiHeaders.buildHeaders()), context, object : SimpleApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val msg = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(msg)) {
                    val versionBean = JSON.parseObject(msg, VersionBean::class.java)
                    val isForce: Boolean = versionBean.isForce
                    val versionCode = AppUtils.getAppVersionCode()
                    // Only offer the update when the server knows a newer version
                    if (versionBean.versionCode <= versionCode) {
                        // Example: if the server reports 12 and 12 or 13 is installed, this
                        // returns and no popup appears; if the server reports 13 and 12 is
                        // installed, the popup is built.
                        return
                    }
                    // dismissOnBackPressed follows !isForce, so for a forced update the back key
                    // does not close the popup, while for an optional one it does.
                    val builder = Popup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .isRequestFocus(false)
                        .dismissOnBackPressed(!isForce)
                        .dismissOnTouchOutside(!isForce)
                    // The popup receives the whole parsed VersionBean, and the context passed to
                    // checkVersion is also used to build the popup.
                    val updateVersionPop = UpdateVersionPop(context, versionBean)
                    builder.asCustom(updateVersionPop)
                        .show()
                }
            }

            override fun showError(e: Throwable, msg: String) {
                // A failed version check is ignored
            }
        })
    }
}
