/*
 * A single callback that delivers a search data bean for display.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.SearchModel

interface SearchView2 : BaseView {
    //显示搜索历史
    fun showSearchItem(result: SearchModel.DataBean)
}
