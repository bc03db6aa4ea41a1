/*
 * BaseView callbacks for a task detail screen. The detail, evaluation page, share config, top-task
 * list, status code and action results each arrive through their own method. Enabled, loading and
 * refresh states each have their own setter, and countdown updates bundle a finished flag, a time
 * string and a Long.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.TaskDetailBeen
import com.telsano.xian_job.model.json.HomeIndexTopTaskListBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.task_detail_ev.TaskDetailEvPageBeen

interface TaskDetailView : BaseView{
    fun showTaskActionResult(action: String, message: String)
    fun showTaskDetail(detail: TaskDetailBeen)
    fun setTaskDetailEnabled(enabled: Boolean)
    /**
     * The evaluation page may be null, so implementers must handle a missing page.
     */
    fun showTaskEvPage(page: TaskDetailEvPageBeen?)
    fun showCountdown(finish: Boolean, timeStr: String, millis: Long)
    fun setTaskLoading(loading: Boolean)
    fun showTaskMessage(message: String)
    fun setTaskStatus(status: Int)
    fun onTaskRefreshed()
    fun setTaskShareEnabled(enabled: Boolean)
    fun setTaskJoinEnabled(enabled: Boolean)
    fun showShareConfig(config: ShareConfigDataBeen)
    fun setTaskFollowEnabled(enabled: Boolean)
    fun installApk(apkFile: String)
    fun onTaskFinished()
    fun showTopTaskList(list: MutableList<HomeIndexTopTaskListBeen>)
    fun setTaskRefreshEnabled(enabled: Boolean)
}
