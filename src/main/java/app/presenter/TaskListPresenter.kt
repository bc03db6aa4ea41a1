/*
 * Loads one page of tasks from the refresh endpoint and passes the parsed SearchModel.DataBean to
 * the SearchView2 in mView.
 */
package app.presenter

import app.helper.RequestParams
import app.mvp.view.SearchView2
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.SearchModel

class TaskListPresenter : BasePresenter<SearchView2>() {
    override fun onStart() {

    }

    override fun onStop() {

    }

    fun loadTasks(page: Int, size: Int) {
        // page and size pass through to RequestParams.pageParams, with a fixed third argument of
        // 1.
        val requestMsg = RequestParams.pageParams(page, size, 1)

        HttpClient.getInstance().get(mView?.getContext(), "/index/refreshTasks", requestMsg,
                object : HttpCallback(mView?.getContext()) {
                    override fun onSuccess(responseString: String?) {
                        // The !! throws NullPointerException on a null body, so the view is only
                        // called with a parsed bean.
                        var bean = JSON.parseObject(responseString!!, SearchModel.DataBean::class.java)
                        mView?.showSearchItem(bean)
                    }

                })
    }
}
