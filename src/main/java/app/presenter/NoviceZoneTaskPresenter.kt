/*
 * Loads the novice-zone tasks for the given age, task type and sex and shows them in the search
 * result view. The whole response body is parsed as a SearchModel in onBody, and onSuccess is
 * empty. Errors go only to the base callback.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.SearchResultView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.SearchModel

class NoviceZoneTaskPresenter : BasePresenter<SearchResultView>() {

    /**
     * 加载新手任务
     *
     * @param age
     * @param taskType
     * @param sexType
     */
    fun loadNewUserTasks(age: Int, taskType: Int, sexType: Int) {
        // Returns without sending a request when no view or no context is attached, instead of
        // throwing.
        val taskView = view ?: return
        if (taskView.context == null) {
            return
        }
        HttpClient.getInstance().post(taskView.context, "/task/getNewUserTasks", RequestParams.newUserTaskParams(age, taskType, sexType),
                object : HttpCallback(taskView.context) {
                    override fun onBody(bodyStr: String) {
                        val model: SearchModel = JSON.parseObject(bodyStr, SearchModel::class.java)
                        view?.showSearchResult(model)
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }

                    override fun onSuccess(data: String) {}
                })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
