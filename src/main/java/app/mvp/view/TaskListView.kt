/*
 * BaseView callbacks delivering a mutable list of TaskListBeen and a separate integer count.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.json.task_list.TaskListBeen

interface TaskListView : BaseView{
    fun showTaskList(result: MutableList<TaskListBeen>)
    fun setTaskListCount(count:Int)
}
