/*
 * BaseView callbacks: a TaskUserRecData result or a text message.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.TaskUserRecData

interface TaskRecView : BaseView {
    fun showRecMessage(message: String)
    fun showRecData(data: TaskUserRecData)
}
