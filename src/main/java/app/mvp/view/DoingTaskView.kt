/*
 * Callbacks for listing in-progress task users, showing a count, and reporting an error that may
 * be null.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.doing_task.DoingTaskUserBeen

interface DoingTaskView : BaseView {
    fun showDoingTaskError(msg: String?)
    fun showDoingTaskUsers(userList: List<DoingTaskUserBeen>)
    fun setDoingTaskCount(count: Int)
}
