/*
 * A single BaseView callback that hands the implementer a SearchModel.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.SearchModel

interface SearchView : BaseView {
    fun showSearchModel(model: SearchModel)
}
