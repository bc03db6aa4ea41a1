/*
 * Callbacks for task management. Do-task config and publish detail arrive as data. Outcomes come
 * as a success flag with text, and boolean setters drive the loading, submitting and enabled
 * states.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.been.PublishManagerDetailBeen
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen

interface TaskManageView : BaseView {
    fun showTaskError(msg: String)
    fun setTaskLoading(loading: Boolean)
    fun showDoTaskConfig(data: DoTaskGetConfigHttpBeen)
    fun showPublishDetail(data: PublishManagerDetailBeen)
    fun onTaskResult(success: Boolean, result: String)

    /**
     * Account info has its own visibility toggle, separate from the task data above.
     */
    fun showAccountInfo(data: UserSingleAccountInfoBeen)
    fun setAccountVisible(visible: Boolean)
    fun setTaskButtonEnabled(enable: Boolean)
    fun setTaskSubmitting(submitting: Boolean)
    fun setPublishEnabled(enable: Boolean)
}
