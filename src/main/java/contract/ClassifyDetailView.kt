package contract

import app.callback2.ActionCallback
import app.model.CategoryBean

/**
 * The category screen: the shop categories, each with its homemenu entries.
 */
interface ClassifyDetailView : ActionCallback {
    fun initByType(been: List<CategoryBean>)
}
