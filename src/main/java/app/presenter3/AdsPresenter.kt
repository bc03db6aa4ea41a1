/*
 * Fetches ad positions and a refreshed token, and passes the results to a NoticeView. Each
 * callback writes only to the nullable view, so a result that arrives after the view is gone is
 * dropped. fetchAndSaveToken leads into showAds only after it has stored a non-empty token.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.api.OrderStatusView
import app.base.BaseApiPresenter
import app.callback3.NoticeView
import app.model.AdBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import net.SimpleApiCallback
import app.request.RequestHelper
import storage.SpHelper
import java.util.HashMap

class AdsPresenter : BaseApiPresenter<NoticeView>(), OrderStatusView {

    override fun showError(errorMsg: String) {
        view?.showMessage(errorMsg)
    }

    fun loadAds(context: Context) {
        val params = HashMap<String, Any>()
        // The body is serialized to the JSON object {"adsType":1}, and this value is the same on
        // every call.
        params["adsType"] = 1
        RequestHelper.request(
            userService.getAdvPositions(toJsonBody(JSON.toJSONString(params)), ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun onFailure(e: Throwable, noData: Boolean) {
                    // When noData is false the failure is ignored here, so the view gets neither
                    // the empty state nor a message from this branch.
                    if (noData) view?.showNoNotice()
                }

                override fun showError(e: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(apiResult: ResponseBeen) {
                    // A null data becomes "", so neither null nor an empty string reaches
                    // JSON.parseArray, and the view keeps what it showed before.
                    val data = apiResult.data ?: ""
                    if (!TextUtils.isEmpty(data)) {
                        val noticeBeans =
                            JSON.parseArray(data, AdBean::class.java)
                        view?.showNotices(noticeBeans)
                    }
                }
            })
    }

    fun showAds(context: Context) {
        loadOrderStatus(context)
    }

    /**
     * 请求 Token ，如果成功会保存至 SharePreferences
     *
     * @param context 当前上下文对象
     */
    fun fetchAndSaveToken(context: Context) {
        RequestHelper.request(
            shopService.refreshToken(ApiHeaders.buildHeaders()),
            context,
            object : SimpleApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val token = responseBeen.data ?: ""
                    // An empty or null token skips both the write to preferences and the call to
                    // showAds.
                    if (!TextUtils.isEmpty(token)) {
                        SpHelper.prefs().put("Token", token)
                        // The token is saved before showAds runs.
                        showAds(context)
                    }
                }
            })
    }
}
