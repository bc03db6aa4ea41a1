/*
 * View callbacks for first and next pages, each with its own bean type, and for error text.
 */
package app.callback3

import app.model.AdBean
import app.model.CategoryBean
import baseview.BaseView

interface ListPageView :BaseView{
    fun showFirstPage(result: List<CategoryBean>)
    fun showNextPage(result: List<AdBean>)
    fun showError(msg: String)
}
