/*
 * View callbacks for an initial product list and for more products, each with its own type.
 */
package app.callback3

import app.model.AreaBean2
import app.model.CityDetailItem
import baseview.BaseView

interface ProductListView :BaseView {
    fun showProducts(products: List<AreaBean2>)
    fun showMoreProducts(products: List<CityDetailItem>)
}
