/*
 * Fetches one shop's details with the stored coordinates and records a shop visit. loadShopDetail
 * posts id, latitude and longitude as a JSON body and hands a parsed ShopCollectBean to
 * showFilter. addShopHistory sends only the id and ignores the result. The two calls share no
 * state and can run in any order.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import api.ParamKeys
import app.base.BaseApiPresenter
import app.callback3.FilterView
import app.model.ShopCollectBean
import app.request.RequestHelper
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import net.BaseApiCallback
import storage.SpHelper

/**
 * 店铺详情：loadShopDetail 按店铺 id 与当前位置取店铺信息（结果给 showFilter），addShopHistory 记一条浏览记录。
 */
class ShopCollectPresenter : BaseApiPresenter<FilterView>() {

    fun loadShopDetail(context: Context, shopId: Int, isDialog: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = shopId
        // Coordinates are read from MMKV as strings. When none were saved, an empty string is sent
        // instead of leaving the key out, so the body always holds all three keys.
        map["latitude"] = SpHelper.mmkv().decodeString(ParamKeys.LocationParams.latitudeKey) ?: ""
        map["longitude"] = SpHelper.mmkv().decodeString(ParamKeys.LocationParams.longitudeKey) ?: ""
        RequestHelper.request(
            userService.getHomeById(toJsonBody(JSON.toJSONString(map)), ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    // With null or empty data the view gets no call at all, so it keeps whatever
                    // it showed before.
                    if (!TextUtils.isEmpty(data)) {
                        getView()?.showFilter(JSON.parseObject(data, ShopCollectBean::class.java))
                    }
                }

                override fun showError(e: Throwable, msg: String) {
                    getView()?.showMessage(msg)
                }

                override fun showMessageFlagged(msg: String, isFlagged: Boolean) {
                    getView()?.onMessageFlagged(msg, isFlagged)
                }
            },
            isDialog
        )
    }

    /**
     * Both callbacks below are empty, so success and failure are treated alike: nothing is shown
     * and nothing is retried.
     */
    fun addShopHistory(context: Context, shopId: Int) {
        RequestHelper.request(
            userService.addShopHistory(shopId, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                }

                override fun showError(e: Throwable, msg: String) {
                }
            }
        )
    }
}
