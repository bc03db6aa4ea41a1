/*
 * Loads the question list and hands it to AnswerView, showing the server message when the result
 * code is not 1.
 */
package app.presenter

import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.AnswerView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.AnswerBeen

class QuestionPresenter : BasePresenter<AnswerView>() {

    /**
     * 加载问题列表
     */
    fun loadQuestions() {
        HttpClient.getInstance().query(mView.context, "/user/getQuestions", "",
            object : HttpCallback(mView.context) {
                override fun onSuccess(data: String?) {
                    // The body is parsed as a JSON array, giving a list of AnswerBeen rather than
                    // a single object.
                    val been = JSON.parseArray(data, AnswerBeen::class.java)
                    mView?.showAnswerList(been)
                }

                override fun onResult(code: Int, msg: String?) {
                    if (code != 1) {
                        // A null msg becomes an empty string, so the view always receives non-null
                        // text.
                        mView?.showAnswerMessage(msg ?: "")
                    }
                }
            })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
