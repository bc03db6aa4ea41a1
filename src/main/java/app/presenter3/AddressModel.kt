/*
 * Presenter that sends shop-information requests through shopService and userService and reports
 * each outcome to an attached HomeView. Every method follows one path: it builds an observable and
 * hands it to RequestHelper.request with an anonymous BaseApiCallback. On success, the callback
 * either parses the response data with fastjson or shows a fixed message; on failure, it forwards
 * the error text. All view calls go through getView()?., so results are dropped whenever getView()
 * returns null. The read methods fill the header or the region list, and the write methods
 * serialize a ProductDetailBean to a JSON body and toggle a view element on success.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.HomeView
import app.request.RequestHelper
import app.model.RegionBean
import bean.ProductDetailBean
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback

class AddressModel : BaseApiPresenter<HomeView>() {

    /**
     * Fetches one record by id with language headers. When the response carries data, it is parsed
     * as a single ProductDetailBean for showHeader. The trailing true is passed to
     * RequestHelper.request here, as in every method of this class except loadNearbyRegions.
     */
    fun loadAddressDetail(context: Context, id: Int, language: String) {
        val observable = userService.getLicenseById(id, ApiHeaders.buildLanguageHeaders(language))
        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                // Null data becomes an empty string, so one isEmpty check covers both null and
                // empty bodies, and in either case the view is left untouched.
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val detail = JSON.parseObject(data, ProductDetailBean::class.java)
                    getView()?.showHeader(detail)
                }
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }

    /**
     * Queries by longitude and latitude, passed as strings straight into the service call, and
     * shows the parsed RegionBean list through showBanners. Unlike the other methods here, the
     * last RequestHelper.request argument comes from the caller's flag.
     */
    fun loadNearbyRegions(context: Context, lon: String, lat: String, flag: Boolean) {
        val param: MutableMap<String, Any?> = HashMap()
        param["longitude"] = lon
        param["latitude"] = lat
        val observable = shopService.getTradesByLocation(lon, lat, ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val regions = JSON.parseArray(data, RegionBean::class.java)
                    getView()?.showBanners(regions)
                }
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, flag)
    }

    /**
     * Sends the whole bean as a JSON body to editShopInfo with plain headers. On success it shows
     * a fixed message and makes the banner visible, without reading the response data.
     */
    fun saveDraft(context: Context, been: ProductDetailBean) {
        val json = JSON.toJSONString(been)
        val observable = shopService.editShopInfo(toJsonBody(json), ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.showMessage("保存成功")
                getView()?.setBannerVisible(true)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }

    /**
     * Posts the bean to addShopBaseInfo with language headers. The success message is shown before
     * parsing, so it appears even when the response data is empty, and setMenuVisible(true) is
     * likewise called whether or not data came back.
     */
    fun saveAddress(context: Context, been: ProductDetailBean, language: String) {
        val json = JSON.toJSONString(been)
        val observable = shopService.addShopBaseInfo(toJsonBody(json), ApiHeaders.buildLanguageHeaders(language))

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.showMessage("保存成功")
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val response = JSON.parseObject(data, ProductDetailBean::class.java)
                    // A missing level maps to -1: a response with no level calls setPageIndex(-1),
                    // while a level of 3 calls setPageIndex(3).
                    getView()?.setPageIndex(response.level ?: -1)
                }
                getView()?.setMenuVisible(true)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }

    /**
     * Same success handling as saveAddress, but the bean goes to editShopBaseInfo, so keep the two
     * in step when changing how the returned level or the menu is handled.
     */
    fun updateAddress(context: Context, been: ProductDetailBean, language: String) {
        val json = JSON.toJSONString(been)
        val observable = shopService.editShopBaseInfo(toJsonBody(json), ApiHeaders.buildLanguageHeaders(language))

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.showMessage("保存成功")
                val data = responseBeen.data ?: ""
                if (!TextUtils.isEmpty(data)) {
                    val response = JSON.parseObject(data, ProductDetailBean::class.java)
                    getView()?.setPageIndex(response.level ?: -1)
                }
                getView()?.setMenuVisible(true)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }

    /**
     * Posts the bean to editShopContact with plain headers and no language. On success it shows
     * its own fixed message and makes the indicator visible.
     */
    fun submitOrder(context: Context, been: ProductDetailBean) {
        val json = JSON.toJSONString(been)
        val observable = shopService.editShopContact(toJsonBody(json), ApiHeaders.buildHeaders())

        RequestHelper.request(observable, context, object : BaseApiCallback() {
            override fun onSuccess(responseBeen: ResponseBeen) {
                getView()?.showMessage("提交成功")
                getView()?.setIndicatorVisible(true)
            }

            override fun showError(e: Throwable, msg: String) {
                getView()?.showMessage(msg)
            }

            override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                getView()?.onMessageFlagged(msg, isFlagged)
            }
        }, true)
    }
}
