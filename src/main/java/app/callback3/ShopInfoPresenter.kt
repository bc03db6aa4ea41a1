/*
 * Loads ad positions and shop categories into a ListPageView. Each method builds a one-entry map,
 * serializes it to a JSON body, and sends it with common headers through userService, running the
 * request with the given Context. On success, ads are passed to showNextPage and categories to
 * showFirstPage. On failure, the message is passed to showError. The two loads are independent and
 * may run in any order.
 */
package app.callback3

import android.content.Context
import android.text.TextUtils
import api.buildHeaders
import app.base.BaseApiPresenter
import app.model.AdBean
import app.model.CategoryBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import http.request
import net.BaseApiCallback

class ShopInfoPresenter : BaseApiPresenter<ListPageView>() {
    fun loadAds(context: Context) {
        val map = HashMap<String, Any>()
        map["adsType"] = 3
        val observable = userService.getAdvPositions(
            toJsonBody(
                JSON.toJSONString(
                    map
                )
            ), buildHeaders()
        )
        observable.request(
            context, object : BaseApiCallback() {
                override fun showError(e: Throwable, showMsg: String) {
                    view?.showError(showMsg)
                }

                override fun onSuccess(response: ResponseBeen) {
                    // A null data field becomes an empty string, so the check below skips parsing
                    // and the view gets no call at all.
                    val info: String = response.data ?: ""
                    if (!TextUtils.isEmpty(info)) {
                        val been = JSON.parseArray(info, AdBean::class.java)
                        // If the view is detached when the response arrives, the parsed list is
                        // dropped.
                        view?.showNextPage(been)
                    }
                }
            })
    }

    fun loadCategories(context: Context) {
        val map = HashMap<String, Any>()
        map["cateType"] = 1
        val observable = userService.getShopCategories(
            toJsonBody(
                JSON.toJSONString(
                    map
                )
            ), buildHeaders()
        )
        observable.request(
            context, object : BaseApiCallback() {
                override fun showError(e: Throwable, showMsg: String) {
                    view?.showError(showMsg)
                }

                override fun onSuccess(response: ResponseBeen) {
                    val info: String = response.data ?: ""
                    if (!TextUtils.isEmpty(info)) {
                        val been = JSON.parseArray(info, CategoryBean::class.java)
                        view?.showFirstPage(been)
                    }
                }
            })
    }
}
