/*
 * Callbacks for a daily task list: show the data, signal an empty result, or show an error.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.every_day_task.EveryDayTaskDataBeen

interface EveryDayTaskView : BaseView {
    fun onEveryDayTaskEmpty()
    fun showEveryDayTask(everyDayTaskBeen: EveryDayTaskDataBeen)
    fun showEveryDayTaskError(msg: String)
}
