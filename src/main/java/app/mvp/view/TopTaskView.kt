/*
 * BaseView callbacks: a UseTopTaskBeen result, an enabled flag and a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.use_top_task.UseTopTaskBeen

interface TopTaskView : BaseView {
    fun showTopTaskMessage(message: String)
    fun setTopTaskEnabled(enabled: Boolean)
    fun showUseTopTask(been: UseTopTaskBeen)
}
