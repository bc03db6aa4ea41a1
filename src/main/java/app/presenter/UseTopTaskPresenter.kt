/*
 * Loads three paged task lists and updates tasks in those same three lists for a TopTaskView. The
 * three loads differ only in endpoint, and each shows the parsed UseTopTaskBeen through
 * showUseTopTask. The three updates also differ only in endpoint, and each enables the view on
 * success. Every method returns early, without a request, when the view or its context is null.
 * The updates also return early when the id is empty. Error codes other than 1 are shown as
 * messages.
 */
package app.presenter

import android.text.TextUtils
import app.helper.RequestParams
import app.mvp.view.TopTaskView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.use_top_task.UseTopTaskBeen
import app.http.ApiCallback

class UseTopTaskPresenter : BasePresenter<TopTaskView>() {

    override fun onAttach() {}

    override fun onDetach() {}

    fun loadMyHallTasks(pageNo: Int, rows: Int) {
        // Both the view and its context are checked because view.context is passed to the client
        // and to the callback. If either is absent, the call does nothing and gives no feedback.
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        // pageNo and rows are passed as given. No range is checked here.
        val params = RequestParams.pageParams(pageNo, rows)
        val loginUtil = HttpClient.getInstance()
        loginUtil.get(view.context, "/task/getMyHallTasks", params, object : HttpCallback(view.context) {
            override fun onOther(data: String) {}

            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showTopTaskMessage(msg ?: "")
                }
            }

            // The hall, pop and index lists all arrive through this same view method, so the
            // caller has to track which list it last requested.
            override fun onSuccess(data: String) {
                val been = JSON.parseObject(data, UseTopTaskBeen::class.java)
                if (view != null) {
                    view.showUseTopTask(been)
                }
            }
        })
    }

    /**
     * Follows the same flow as loadMyHallTasks, against the pop endpoint.
     */
    fun loadIndexPopTasks(pageNo: Int, rows: Int) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        val params = RequestParams.pageParams(pageNo, rows)
        val loginUtil = HttpClient.getInstance()
        loginUtil.get(view.context, "/task/getMyIndexPopTasks", params, object : HttpCallback(view.context) {
            override fun onOther(data: String) {}

            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showTopTaskMessage(msg ?: "")
                }
            }

            override fun onSuccess(data: String) {
                val been = JSON.parseObject(data, UseTopTaskBeen::class.java)
                if (view != null) {
                    view.showUseTopTask(been)
                }
            }
        })
    }

    /**
     * Follows the same flow again, against the index endpoint.
     */
    fun loadIndexTasks(pageNo: Int, rows: Int) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        val params = RequestParams.pageParams(pageNo, rows)
        val loginUtil = HttpClient.getInstance()
        loginUtil.get(view.context, "/task/getMyIndexTasks", params, object : HttpCallback(view.context) {
            override fun onOther(data: String) {}

            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showTopTaskMessage(msg ?: "")
                }
            }

            override fun onSuccess(data: String) {
                val been = JSON.parseObject(data, UseTopTaskBeen::class.java)
                if (view != null) {
                    view.showUseTopTask(been)
                }
            }
        })
    }

    fun updateIndexTask(id: String, taskNum: String) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        // An empty or null id returns silently before the params are built, so nothing is posted
        // for a task without an id.
        if (TextUtils.isEmpty(id)) {
            return
        }
        val params = RequestParams.taskUpdateParams(id, taskNum)
        val loginUtil = HttpClient.getInstance()
        // Success only re-enables the view. The list is not reloaded here, so callers that need
        // fresh data must call a load method again.
        loginUtil.post(view.context, "/task/updateIndexTask", params, object : ApiCallback(view.context) {
            override fun onOther(data: String) {}

            override fun onSuccess(msg: String?) {
                if (view != null) {
                    view.setTopTaskEnabled(true)
                }
            }

            // Code 1 is ignored here. In NewTaskPresenter, by contrast, code 1 triggers a reload.
            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showTopTaskMessage(msg ?: "")
                }
            }
        })
    }

    /**
     * Uses the same checks and handling as updateIndexTask, posting to the hall endpoint.
     */
    fun updateHallTask(id: String, taskNum: String) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        if (TextUtils.isEmpty(id)) {
            return
        }
        val params = RequestParams.taskUpdateParams(id, taskNum)
        val loginUtil = HttpClient.getInstance()
        loginUtil.post(view.context, "/task/updateHallTask", params, object : ApiCallback(view.context) {
            override fun onOther(data: String) {}

            override fun onSuccess(msg: String?) {
                if (view != null) {
                    view.setTopTaskEnabled(true)
                }
            }

            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showTopTaskMessage(msg ?: "")
                }
            }
        })
    }

    /**
     * Uses the same checks and handling again, posting to the pop index endpoint.
     */
    fun updatePopIndexTask(id: String, taskNum: String) {
        if (view == null) {
            return
        }
        if (view.context == null) {
            return
        }
        if (TextUtils.isEmpty(id)) {
            return
        }
        val params = RequestParams.taskUpdateParams(id, taskNum)
        val loginUtil = HttpClient.getInstance()
        loginUtil.post(view.context, "/task/updatePopIndexTask", params, object : ApiCallback(view.context) {
            override fun onOther(data: String) {}

            override fun onSuccess(msg: String?) {
                if (view != null) {
                    view.setTopTaskEnabled(true)
                }
            }

            override fun onApiError(code: Int, msg: String?) {
                if (code != 1 && view != null) {
                    view.showTopTaskMessage(msg ?: "")
                }
            }
        })
    }
}
