/*
 * A single BaseView callback that hands the implementer a SearchModel result.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.SearchModel

interface SearchResultView : BaseView {
    fun showSearchResult(model: SearchModel)
}
