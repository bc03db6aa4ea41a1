/*
 * View callback that shows a search result, which may be null.
 */
package app.callback3

import app.model.OrderBean
import baseview.BaseView

interface SearchView : BaseView {
    fun showSearchResult(searchResult: OrderBean?)
}
