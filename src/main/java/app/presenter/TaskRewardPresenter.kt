/*
 * Drives the task-reward screen: it fetches the hot or first task id, the share config and the
 * new-user task state, and posts the claiming of a new-user task or a reward, handing each parsed
 * result to the view. Claiming a new-user task shows no result itself. Instead it reloads the
 * new-user state through checkNewUser, so the view sees the updated task. All requests go through
 * ApiCallback, and only some calls show failure messages.
 */
package app.presenter

import com.alibaba.fastjson.JSON
import app.http.ApiCallback
import app.http.HttpClient
import com.telsano.xian_job.model.ReceiveTaskAwardsDataBeen
import com.telsano.xian_job.model.json.NewUserTaskBeen
import com.telsano.xian_job.model.json.ShareConfigDataBeen
import com.telsano.xian_job.model.json.TaskIdBeen
import app.helper.RequestParams
import app.mvp.view.TaskRewardView
import app.permission.BasePresenter

class TaskRewardPresenter : BasePresenter<TaskRewardView>() {

    override fun onStart() {}

    override fun onStop() {}

    /**
     * 获取热门或首页的taskId
     */
    fun loadHotFirstTaskId() {
        HttpClient.getInstance().apply {
            post(mView?.context, "/task/getHotFirstTaskId", "", object : ApiCallback(mView.context) {
                override fun onFailure(code: Int, msg: String?) {
                    // Any code other than 1 is shown as a message.
                    if (code != 1) {
                        mView?.showRewardMessage(msg ?: "")
                    }
                }

                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, TaskIdBeen::class.java)
                    mView?.showTaskId(model)
                }
            })
        }
    }

    /**
     * 获取分享配置
     */
    fun loadShareConfig() {
        val dataParam = RequestParams.shareParams(1)
        HttpClient.getInstance().apply {
            post(mView?.context, "/config/getShare", dataParam, object : ApiCallback(mView.context) {
                override fun onFailure(code: Int, msg: String?) {
                    // Only code 0 shows a message here; other failure codes stay silent, unlike
                    // loadHotFirstTaskId, which reports every code except 1.
                    if (code == 0) {
                        mView?.showRewardMessage(msg ?: "")
                    }
                }

                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, ShareConfigDataBeen::class.java)
                    mView?.showRewardShareConfig(model)
                }
            })
        }
    }

    /**
     * 检查新手任务
     */
    fun checkNewUser() {
        HttpClient.getInstance().apply {
            // There is no onFailure override, so failures take ApiCallback's default path and the
            // view gets nothing.
            post(mView.context, "/user/isNewUser", "", object : ApiCallback(mView.context) {
                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, NewUserTaskBeen::class.java)
                    mView?.showNewUserTask(model)
                }
            })
        }
    }

    /**
     * 领取新人任务
     */
    fun doNewUserTask(id: Int) {
        val dataParam = RequestParams.taskParams(id)
        // Sent as a form post; on success the response data is ignored and checkNewUser is called
        // again to refresh the view.
        HttpClient.getInstance().postForm(mView.context, "/user/doNewUserTask", dataParam, object : ApiCallback(mView.context) {
            override fun onData(data: String?) {
                checkNewUser()
            }
        })
    }


    /**
     * 领取奖励
     */
    fun drawAccount(type: Int) {
        val dataPara = RequestParams.drawParams(type)
        HttpClient.getInstance().postForm(mView?.context, "/user/drawAccountVersion2", dataPara, object : ApiCallback(mView?.context) {

            override fun onFailure(code: Int, msg: String?) {
                // As in loadShareConfig, only code 0 reaches the view as a message.
                if (code == 0) {
                    mView?.showRewardMessage(msg ?: "")
                }
            }

            override fun onData(data: String?) {
                val model = JSON.parseObject(data, ReceiveTaskAwardsDataBeen::class.java)
                mView?.showReceiveAwards(model)
            }
        })
    }

}
