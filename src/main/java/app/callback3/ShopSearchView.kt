/*
 * View callback that shows a store search result, which may be null.
 */
package app.callback3

import app.model.ShopSearchBean
import baseview.BaseView

interface ShopSearchView : BaseView{
    fun showStore(store: ShopSearchBean?)
}
