/*
 * View callbacks that show a non-null shop and set loading, visibility and refresh flags.
 */
package app.callback3

import app.model.ActiveDetailBean
import baseview.BaseView

interface ShopView : BaseView  {
    fun showShop(shop: ActiveDetailBean)
    fun setLoading(isLoading: Boolean)

    fun setVisible(visible: Boolean)

    fun setRefreshing(refreshing: Boolean)
}
