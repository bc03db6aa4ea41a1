/*
 * BaseView callbacks delivering a ReceiveTaskAwardsDataBeen, a TaskIdBeen, a ShareConfigDataBeen,
 * a NewUserTaskBeen and text messages, each through its own method.
 */
package app.mvp.view

import app.permission.BaseView
import com.telsano.xian_job.model.ReceiveTaskAwardsDataBeen
import com.telsano.xian_job.model.json.NewUserTaskBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.TaskIdBeen

interface TaskRewardView : BaseView{
    fun showReceiveAwards(been: ReceiveTaskAwardsDataBeen)
    fun showTaskId(been: TaskIdBeen)
    fun showRewardMessage(message: String)
    fun showRewardShareConfig(config: ShareConfigDataBeen)
    fun showNewUserTask(task: NewUserTaskBeen)
}
