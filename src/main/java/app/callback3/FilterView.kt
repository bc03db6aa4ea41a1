/*
 * View callback that shows a filter bean, which may be null.
 */
package app.callback3

import app.model.ShopCollectBean
import baseview.BaseView

interface FilterView :BaseView {
    fun showFilter(filter: ShopCollectBean?)
}
