/*
 * Fetches all task types and passes the parsed list to a TaskTypesView. For any error code other
 * than 1, it shows the server message instead.
 */
package app.presenter

import app.mvp.view.TaskTypesView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.TaskTypesModel

class TaskTypesPresenter : BasePresenter<TaskTypesView>() {

    override fun onAttach() {}

    override fun onDetach() {}

    fun loadTaskTypes() {
        val loginUtil = HttpClient.getInstance()
        loginUtil.get(view.context, "/task/getAllTaskTypes", "", object : HttpCallback(view.context) {
            override fun onSuccess(data: String?) {
                // The data string is parsed as TaskTypesModel.DataBean, and only its types field
                // reaches the view.
                val been = JSON.parseObject(data, TaskTypesModel.DataBean::class.java)
                view.showTaskTypes(been.types)
            }

            override fun onApiError(code: Int, msg: String?) {
                if (code != 1) {
                    view.showTaskTypesMessage(msg ?: "")
                }
            }
        })
    }
}
