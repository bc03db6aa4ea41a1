/*
 * Callbacks for the home screen. It receives the top task list, a count and notice banner strings.
 * Plain messages and errors arrive as separate texts.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen

/**
 *顶部任务列表
 */
interface HomeTaskView : BaseView {
    /**设置顶部任务列表*/
    fun showHomeTaskList(list: MutableList<HomeIndexTopTaskListBeen>)

    fun setHomeTaskCount(count: Int)

    /**首页公告*/
    fun showHomeBanners(list: MutableList<String>)

    fun showHomeTaskMessage(msg: String)

    fun showHomeTaskError(msg: String)
}
