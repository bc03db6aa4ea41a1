package app.callback3

import baseview.BaseView
import shopcar2.CouponItem

/**
 * showEmpty is a separate call; showShops always takes a non-null list.
 */
interface ShopListView:BaseView {
    fun showShops(shops:List<CouponItem>)
    fun showEmpty()
}
