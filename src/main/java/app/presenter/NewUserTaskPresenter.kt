/*
 * Requests one page of new-user tasks and passes the whole response body, parsed as a SearchModel,
 * to the view.
 */
package app.presenter

import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import app.http.HttpCallback
import app.http.HttpClient
import com.telsano.xian_job.model.SearchModel
import app.helper.RequestParams
import app.mvp.view.SearchView
import app.permission.BasePresenter

class NewUserTaskPresenter : BasePresenter<SearchView>() {

    override fun onStart() {}

    override fun onStop() {}

    fun loadNewUserTasks(page: Int, size: Int) {
        // Without an attached view or its context, no request is made.
        val v = mView ?: return

        val context = v.context ?: return
        val param = RequestParams.pageParams(page, size)
        HttpClient.getInstance().get(context, "/task/getNewUserTasks", param,
            object : HttpCallback(context) {
                // The result is read in onBody from the raw body, so onData is left empty.
                override fun onBody(bodyStr: String) {
                    val searchModel: SearchModel = JSON.parseObject(bodyStr, SearchModel::class.java)
                    mView?.showSearchModel(searchModel)
                }

                // Errors fall through to the base callback's handling; the view is not told.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

                override fun onData(data: String) {}
            })
    }
}
