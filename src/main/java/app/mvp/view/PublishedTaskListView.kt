package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.TaskPublishListModel
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen

/**
 * The publisher's task list (TaskPresenter): one status page of published tasks, the config and
 * account that the task actions need, and the results of those actions.
 */
interface PublishedTaskListView : BaseView {
    fun onTabSelected(position: Int)
    fun setTotalCount(count: Int)
    fun showList(listBean: MutableList<TaskPublishListModel.DataBean.PageBean.ListBean>)
    fun refreshList(isVisibleToUser: Boolean)
    fun dismissRecommendPop(value: Boolean)
    fun onRefreshRequested(data: Boolean)
    fun onConfigLoaded(been: DoTaskGetConfigHttpBeen)
    fun onAccountLoaded(beenAccount: UserSingleAccountInfoBeen)
    fun onRefreshSuccess(data: Boolean)
    fun onEditResult(data: Boolean, msg: String)
}
