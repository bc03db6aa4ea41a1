/*
 * View callbacks for a shop list or an empty state.
 */
package app.callback3

import baseview.BaseView
import app.model.CouponItem

interface ShopListView:BaseView {
    fun showShops(shops:List<CouponItem>)
    fun showEmpty()
}
