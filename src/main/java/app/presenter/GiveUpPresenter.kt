/*
 * Requests the give-up suggestions for a task and hands the parsed GiveUpDataBeen to the view; of
 * the failures, only those with code 0 reach the view as an error.
 */
package app.presenter

import app.helper.RequestParams
import app.mvp.view.GiveUpView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.give_up.GiveUpDataBeen
import app.http.HttpCallback
import app.http.HttpClient

class GiveUpPresenter : BasePresenter<GiveUpView>() {
    fun loadGiveUpSuggestion(taskId: String, sort: Int) {
        // taskId and sort go straight into RequestParams.suggestionParams, with an empty third
        // argument.
        val params = RequestParams.suggestionParams(taskId, sort, "")
        val context = mView?.context
        val mContext = mView?.context
        HttpClient.getInstance().get(context, "/task/getTaskSuggestionOfRecUser",
            params, object : HttpCallback(mContext) {
                override fun onSuccess(data: String?) {
                    val bean = JSON.parseObject(data, GiveUpDataBeen::class.java)
                    mView?.showGiveUpData(bean)
                }

                override fun onFailure(code: Int, message: String?) {
                    // Unlike the other presenters here, only code 0 is shown; every other failure
                    // code is ignored.
                    if (code == 0) {
                        mView?.showGiveUpError(message ?: "")
                    }
                }
            })
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }
}
