package app.view

import app.callback2.ActionCallback
import app.model.AreaBean2
import app.model.CityDetailItem

/**
 * Takes top-level AreaBean2 lists and CityDetailItem sublists through two separate calls.
 */
interface CategoryView : ActionCallback {
    fun showCategories(list: List<AreaBean2>)
    fun showSubCategories(list: List<CityDetailItem>)
}
