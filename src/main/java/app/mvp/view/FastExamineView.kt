/*
 * Callbacks for search results. The failure callback receives the request key rather than an error
 * message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.SearchModel

interface FastExamineView : BaseView {
    //show sort data(显示排序后的搜索)
    fun showSearchResult(bean: SearchModel.DataBean)

    //搜索出错了
    fun showSearchResultError(requestKey: String)
}
