/*
 * Loads the task list for the fast-examine screen, filtered by age, task type and sex, and shows
 * it in the view. The builder takes the values in the order age, sexType, taskType, which differs
 * from this method's parameter order. Success parses the data into SearchModel.DataBean, and
 * errors other than code 1 show their tip.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.FastExamineView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.SearchModel

class FastExaminePresenter : BasePresenter<FastExamineView>() {
    /**
     * 加载快审任务
     *
     * @param age
     * @param taskType
     * @param sexType
     */
    fun loadFastExamineTasks(age: Int, taskType: Int, sexType: Int) {
        HttpClient.getInstance().post(view!!.context, "/task/getFastExamineTasks",
                RequestParams.fastExamineParams(age, sexType, taskType), object : HttpCallback(view!!.context) {
            override fun onSuccess(s: String?) {
                val searchModel = JSON.parseObject(s, SearchModel.DataBean::class.java)
                view?.showSearchResult(searchModel)
            }

            override fun onError(errorCode: Int, tip: String?) {
                if (errorCode != 1) {
                    view?.showSearchResultError(tip ?: "")
                }
            }
        })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
