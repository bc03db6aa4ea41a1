package app.callback3

import app.model.ItemBean
import baseview.BaseView

/**
 * Brands arrive as a non-null list of ItemBean items.
 */
interface BrandView :BaseView{
    fun showBrands(brands:List<ItemBean>)
}
