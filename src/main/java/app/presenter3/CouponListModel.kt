/*
 * Loads the activities for one type from the shop service and hands them to ShopListView, either
 * as a parsed CouponItem list through showShops or as the empty state.
 */
package app.presenter3

import android.content.Context
import android.text.TextUtils
import api.ApiHeaders
import app.base.BaseApiPresenter
import app.callback3.ShopListView
import com.alibaba.fastjson.JSON
import com.calleno.base.been.ResponseBeen
import app.request.RequestHelper
import net.SimpleApiCallback
import app.model.CouponItem

class CouponListModel : BaseApiPresenter<ShopListView>() {

    /**
     * typeId is passed straight to listActivities, and the result is parsed as a CouponItem array.
     */
    fun loadItemsByType(mContext: Context, typeId: Int) {
        RequestHelper.request(
            getShopService().listActivities(typeId, ApiHeaders.buildHeaders()),
            mContext, object : SimpleApiCallback() {
                override fun onSuccess(responseBeen: ResponseBeen) {
                    // A null body becomes an empty string, so a null body and an empty one both
                    // end in showEmpty.
                    val newsListString = responseBeen.data ?: ""
                    if (!TextUtils.isEmpty(newsListString)) {
                        val storeItemBeanList: List<CouponItem> =
                            JSON.parseArray(newsListString, CouponItem::class.java)
                        modelHandler?.showShops(storeItemBeanList)
                    } else {
                        modelHandler?.showEmpty()
                    }
                }

                // On error the view is first put into its empty state and then gets the message,
                // so the list shows its empty state alongside the error.
                override fun showError(e: Throwable, msg: String) {
                    modelHandler?.showEmpty()
                    modelHandler?.showMessage(msg)
                }
            }
        )
    }
}
