package app.view

import app.callback2.ActionCallback
import com.welsavik.e_life.been.json.ShopDetailInfoBeen

/**
 * Shows a ShopDetailInfoBeen, or an empty state when there is no detail.
 */
interface ShopDetailView : ActionCallback {
    fun showShopDetail(shopDetail: ShopDetailInfoBeen)
    fun showEmpty()
}
