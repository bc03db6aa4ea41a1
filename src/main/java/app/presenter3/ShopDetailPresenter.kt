/*
 * Loads one commodity's detail and reports either the parsed ShopDetailInfoBeen or an empty state
 * to the view.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ShopDetailView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import com.welsavik.e_life.been.json.ShopDetailInfoBeen
import net.BaseApiCallback
import app.request.RequestHelper

/**
 * Loads one commodity's detail (getProductInfo, with the stored location as ShopListPresenter
 * sends it) for ShopCartPresenter.
 */
class ShopDetailPresenter : BaseApiPresenter<ShopDetailView>() {

    /**
     * The request carries shopId with the presenter's deviceId and sessionToken. The trailing true
     * goes to RequestHelper.request as isDialog, which reaches onFailure as errorShowType.
     */
    fun loadShopDetail(context: Context, shopId: Int, storeId: Int) {
        RequestHelper.request(
            userService.getProductInfo(shopId, deviceId, sessionToken, ApiHeaders.buildHeaders()),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                override fun onSuccess(responseBeen: ResponseBeen) {
                    val data = responseBeen.data ?: ""
                    // Null or empty data gives null without parsing. A parse that returns null is
                    // handled the same way, so both cases end in showShopDetailEmpty.
                    val been = if (TextUtils.isEmpty(data)) null else JSON.parseObject(data, ShopDetailInfoBeen::class.java)
                    if (been == null) view?.showShopDetailEmpty() else view?.showShopDetail(been)
                }
            },
            true
        )
    }
}
