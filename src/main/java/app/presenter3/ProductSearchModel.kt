/*
 * Searches products by category and name, then passes the matches to a GalleryView as a list of
 * BoxFeeItem.
 */
package app.presenter3

import android.content.Context
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.GalleryView
import com.alibaba.fastjson.JSON
import net.BaseApiCallback
import app.request.RequestHelper
import shopcar2.BoxFeeItem
import com.calleno.base.been.ResponseBeen

class ProductSearchModel : BaseApiPresenter<GalleryView>() {

    fun searchShops(context: Context, categoryId: Int, shopName: String) {
        // categoryId and shopName are sent as separate arguments to searchProductList, not as a
        // JSON body.
        RequestHelper.request(
            userService.searchProductList(
                categoryId,
                shopName, ApiHeaders.buildHeaders()
            ),
            context,
            object : BaseApiCallback() {
                override fun showError(throwable: Throwable, errorMsg: String) {
                    view?.showMessage(errorMsg)
                }

                // Unlike the neighbouring presenters, this one does not check data for null or
                // empty. It goes straight to JSON.parseArray, and whatever that returns is handed
                // to showGallery.
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // 解析 data 并返回给 View 层
                    val list =
                        JSON.parseArray(responseBeen.data, BoxFeeItem::class.java)
                    view?.showGallery(list)
                }
            }
        )
    }
}
