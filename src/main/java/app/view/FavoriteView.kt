package app.view

import app.callback2.ActionCallback
import app.model.CouponItem

/**
 * Shows CouponItem favorites and sets a separate flag for the empty state.
 */
interface FavoriteView : ActionCallback {
    fun showFavorites(favorites: List<CouponItem>)
    fun setEmpty(empty: Boolean)
}
