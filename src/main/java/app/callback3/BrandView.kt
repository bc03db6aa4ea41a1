package app.callback3

import app.model.BrowseHistoryShopBean
import baseview.BaseView

/**
 * Brands arrive as a non-null list of BrowseHistoryShopBean items.
 */
interface BrandView :BaseView{
    fun showBrands(brands:List<BrowseHistoryShopBean>)
}
