/*
 * Sends task-management requests for one published task and passes the parsed replies to the
 * attached TaskManageView. Each loader builds its parameters, posts to an endpoint through the
 * HttpClient singleton, parses the reply with fastjson into a bean, and calls one view method if
 * the view is still attached. The three doTask variants fill a PublishTaskManageHttpBeen and all
 * go through submitTask. submitTask hands that bean to DoTaskCallback, whose doType string picks
 * which toast and view update follow success. refreshData does not call the server; it only posts
 * an EventBus event.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.helper.RequestParams
import app.helper.ToastHelper
import app.mvp.view.TaskManageView
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.pelverex.libcommon.been.BaseModel
import com.telsano.xian_job.model.bus.PublishSaveTaskBus
import com.telsano.xian_job.model.been.PublishManagerDetailBeen
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.http.DoTaskGetConfigHttpBeen
import com.telsano.xian_job.model.http.PublishTaskManageHttpBeen
import com.telsano.xian_job.model.json.CanUpdateTaskBeen
import app.http.ApiCallback
import org.greenrobot.eventbus.EventBus
import task.TaskActionPresenter

/**
 * 发布任务相关 API 的 Presenter
 */
class PublishTaskPresenter : TaskActionPresenter<TaskManageView>() {

    /**
     * 获取任务配置信息
     *
     * @param taskId 任务 ID
     */
    fun loadDoTaskConfig(taskId: String) {
        // The request carries only the task id, as built by RequestParams.buildTaskParams.
        val params = RequestParams.buildTaskParams(taskId)
        HttpClient.getInstance().postToApi(
            view!!.context, "/task/getDoTaskConfig",
            params, object : ApiCallback(view!!.context) {
                // The config is read from the raw body in onBody, so parseData is left empty. The
                // view is updated only when code is 1 and the view is still attached; any other
                // code shows nothing.
                override fun onBody(bodyStr: String) {
                    val configBeen = JSON.parseObject(bodyStr, DoTaskGetConfigHttpBeen::class.java)
                    if (configBeen.code == 1 && view != null) {
                        view!!.showDoTaskConfig(configBeen)
                    }
                }
                override fun parseData(data: String) {}
                // super.onError runs first so the base callback's own handling happens, then the
                // response message goes to showTaskError.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    if (view != null) {
                        view!!.showTaskError(response.message())
                    }
                }
            })
    }

    /**
     * 获取用户账户信息
     */
    fun loadUserAccountInfo() {
        // The fixed argument "2" is passed straight to buildAccountParams.
        val params = RequestParams.buildAccountParams("2")
        HttpClient.getInstance().postToApiHttp(
            view!!.context, "/user/getUserSingleAccountInfo",
            params, object : HttpCallback(view!!.context) {
                // This loader uses postToApiHttp with an HttpCallback and has no onError override,
                // so a failed request produces no view call here.
                override fun onBody(been: String) {
                    val accountBeen = JSON.parseObject(been, UserSingleAccountInfoBeen::class.java)
                    if (accountBeen.code == 1 && view != null) {
                        view!!.showAccountInfo(accountBeen)
                    }
                }
                override fun parseData(data: String) {}
            })
    }

    /**
     * 检查任务是否可以编辑
     *
     * @param taskId 任务 ID
     */
    fun checkCanUpdateTask(taskId: String) {
        val params = RequestParams.buildTaskParams(taskId)
        HttpClient.getInstance().postToApi(
            view!!.context, "/task/canUpdateTask",
            params, object : ApiCallback(view!!.context) {
                // Here the result arrives through parseData, and onSuccess is left empty. The view
                // receives the canUpdateTask flag together with the tip text.
                override fun parseData(data: String) {
                    val updateBeen = JSON.parseObject(data, CanUpdateTaskBeen::class.java)
                    if (view != null) {
                        view!!.onTaskResult(updateBeen.canUpdateTask, updateBeen.tip)
                    }
                }
                override fun onSuccess(bodyStr: String) {}
                override fun onError(response: Response<String>) {
                    super.onError(response)
                    if (view != null) {
                        view!!.showTaskError(response.message())
                    }
                }
            })
    }

    /**
     * 任务操作
     *
     * @param httpBeen 操作请求体
     */
    fun submitTask(httpBeen: PublishTaskManageHttpBeen) {
        // The whole bean is serialized as the request body, and the same bean instance is kept by
        // DoTaskCallback so its doType can steer the reply handling.
        val paramsJson = JSON.toJSONString(httpBeen)
        HttpClient.getInstance().postToApiWithBody(
            view!!.context, "/task/doTask",
            paramsJson, DoTaskCallback(httpBeen, this, view!!.context))
    }

    /**
     * 任务操作（便捷方法）
     *
     * @param taskId 任务 ID
     * @param taskAction 操作类型
     */
    fun doTask(taskId: String, taskAction: Int) {
        // taskAction is sent as a string; for example 6 becomes "6", which DoTaskCallback matches
        // to the pin-success toast.
        val httpBeen = PublishTaskManageHttpBeen()
        httpBeen.taskId = taskId
        httpBeen.doType = taskAction.toString() + ""
        submitTask(httpBeen)
    }

    /**
     * 任务操作（带快捷类型）
     *
     * @param taskId 任务 ID
     * @param taskAction 操作类型
     * @param fastType 快捷类型
     * @param hasFastType 是否设置快捷类型
     * @param fastModel 快捷模式
     */
    fun doTaskWithFastModel(taskId: String, taskAction: Int,
                            fastType: String, hasFastType: Boolean, fastModel: Int) {
        val httpBeen = PublishTaskManageHttpBeen()
        httpBeen.taskId = taskId
        httpBeen.doType = taskAction.toString() + ""
        // fastType is written only when hasFastType is true, while fastModel is always written.
        if (hasFastType) {
            httpBeen.fastType = fastType
        }
        httpBeen.fastModel = fastModel
        submitTask(httpBeen)
    }

    /**
     * 任务操作（带增量类型）
     *
     * @param taskId 任务 ID
     * @param taskAction 操作类型
     * @param updateType 增加类型，1 时按数量，否则按单价
     * @param countStr 增加数量
     * @param priceStr 单价
     */
    fun doTaskWithAddType(taskId: String, taskAction: Int,
                          updateType: Int, countStr: String, priceStr: String) {
        val httpBeen = PublishTaskManageHttpBeen()
        httpBeen.taskId = taskId
        httpBeen.doType = taskAction.toString() + ""
        httpBeen.addType = updateType
        // addType is always sent. For example, updateType 1 with countStr "10" sends addCount "10"
        // and leaves singlePrice unset; any other updateType sends singlePrice instead of
        // addCount.
        if (updateType == 1) {
            httpBeen.addCount = countStr
        } else {
            httpBeen.singlePrice = priceStr
        }
        submitTask(httpBeen)
    }

    /**
     * 获取发布详情
     *
     * @param taskId 任务 ID
     */
    fun loadPublishDetail(taskId: String) {
        // With no view or no context this returns without sending a request.
        if (view == null || view!!.context == null) return
        // The body is a JSON object holding only taskId.
        val params = HashMap<String, String>()
        params["taskId"] = taskId
        HttpClient.getInstance().postToApiHttp(
            view!!.context, "/task/publishTaskDetail2",
            JSON.toJSONString(params), object : HttpCallback(view!!.context) {
                // An error is shown only for a code other than 1 with a non-empty message.
                override fun onFailure(code: Int, msg: String) {
                    if (code != 1) {
                        if (!TextUtils.isEmpty(msg) && view != null) {
                            view!!.showTaskError(msg)
                        }
                    }
                }
                override fun parseData(data: String) {
                    // The view is checked again because the reply arrives after the request was
                    // sent.
                    if (view != null && view!!.context != null) {
                        val detailBeen = JSON.parseObject(data, PublishManagerDetailBeen::class.java)
                        if (view != null) {
                            view!!.showPublishDetail(detailBeen)
                        }
                    }
                }
            })
    }

    /** 发布管理 comes back to the front: the visible status list reloads (TaskListFragment). */
    fun refreshData(context: Context?) {
        // The event carries no data; any reload is done by whichever subscriber receives it.
        EventBus.getDefault().post(com.telsano.xian_job.model.bus.TaskPublishManageBus())
    }

    /**
     * Both lifecycle hooks are empty.
     */
    override fun onStart(){}

    override fun onDestroy(){}

    /**
     * 处理任务操作的返回结果
     */
    private class DoTaskCallback(
        private val httpBeen: PublishTaskManageHttpBeen,
        private val presenter: PublishTaskPresenter,
        context: Context?
    ) : ApiCallback(context) {

        /**
         * Results are handled in onResponse from the full body, so parseData is unused here.
         */
        override fun parseData(data: String) {}

        /**
         * The body is parsed as a BaseModel. On code 1 nothing happens if the view has detached;
         * otherwise separate checks run on doType. For example, "6" shows the pin toast and calls
         * setAccountVisible(true), while "7" only calls setAccountVisible(true).
         */
        override fun onResponse(model: String) {
            val baseModel = JSON.parseObject(model, BaseModel::class.java)
            if (baseModel.code == 1) {
                if (presenter.view == null) return
                val doType = httpBeen.doType
                if (doType == "6" || doType == "7") {
                    if (doType == "6") {
                        ToastHelper.showToastThrottled(presenter.view!!.context, "任务置顶成功")
                    }
                    presenter.view!!.setAccountVisible(true)
                }
                // "4" shows the refresh toast and calls setTaskSubmitting(true).
                if (doType == "4") {
                    ToastHelper.showToastThrottled(presenter.view!!.context, "刷新成功")
                    presenter.view!!.setTaskSubmitting(true)
                }
                // "12" and "13" show different toasts but both call setPublishEnabled(true).
                if (doType == "12" || doType == "13") {
                    if (doType == "12") {
                        ToastHelper.showToastThrottled(presenter.view!!.context, "上架秒审成功")
                    } else {
                        ToastHelper.showToastThrottled(presenter.view!!.context, "下架秒审成功")
                    }
                    presenter.view!!.setPublishEnabled(true)
                }
                // doTypes not named in any branch, such as "0", cause no view change. "2" shows a
                // toast, posts PublishSaveTaskBus(0) and calls setTaskLoading(true). The other
                // listed codes go to the inherited showTaskResult with the bean's addType and then
                // call setTaskButtonEnabled(true).
                if (doType != null) {
                    when (doType) {
                        "1", "2", "3", "5", "8", "9", "10", "11" -> {
                            if (doType == "2") {
                                ToastHelper.showToastThrottled(presenter.view!!.context, "任务上架成功")
                                EventBus.getDefault().post(PublishSaveTaskBus(0))
                                presenter.view!!.setTaskLoading(true)
                            } else {
                                presenter.showTaskResult(doType, presenter.view!!.context, httpBeen.getAddType())
                                presenter.view!!.setTaskButtonEnabled(true)
                            }
                        }
                    }
                }
            } else if (!TextUtils.isEmpty(baseModel.msg) && presenter.view != null) {
                // A code other than 1 shows the server's msg as a toast, but only when it is
                // non-empty and a view is attached.
                ToastHelper.showToastThrottled(presenter.view!!.context, baseModel.msg)
            }
        }

        /**
         * After the base error handling, a non-empty transport message is shown as a toast.
         */
        override fun onError(response: Response<String>) {
            super.onError(response)
            val message = response.message()
            if (!TextUtils.isEmpty(message) && presenter.view != null) {
                ToastHelper.showToastThrottled(presenter.view!!.context, message)
            }
        }
    }
}
