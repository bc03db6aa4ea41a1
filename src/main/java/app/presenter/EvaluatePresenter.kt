/*
 * Submits a task evaluation and loads the evaluation models that the view shows as a list.
 * Submission serializes a request bean to JSON and sends it, and success is reported from the body
 * callback, not the data callback. Loading the models posts an empty body and passes the parsed
 * models list to the view.
 */
package app.presenter

import app.http.ApiCallback
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.ShareView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.EvaluateHttpBeen
import com.telsano.xian_job.model.json.evaluate.EvaluateModelDataBeen

class EvaluatePresenter : BasePresenter<ShareView>() {
    /**
     * 请求评价
     * @param recId
     * @param taskId
     * @param content       评价内容
     * @param ratingNum     评分
     */
    fun submitEvaluation(taskId: String, recId: String, content: String, ratingNum: String) {
        // The four arguments are copied into the bean by name; the method takes taskId first and
        // recId second.
        val evaluateHttpBeen = EvaluateHttpBeen().apply {
            setContent(content)
            setGrade(ratingNum)
            setRecId(recId)
            setTaskId(taskId)
        }
        HttpClient.getInstance().send(view!!.context, "/evaluate/addEva", JSON.toJSONString(evaluateHttpBeen),
                object : ApiCallback(view!!.context) {
                    override fun onError(errorCode: Int, tip: String) {
                        // Only error code 0 shows the tip in the view; other codes are not
                        // reported here.
                        if (errorCode == 0) {
                            view!!.showShareMessage(tip)
                        }
                    }

                    override fun onSuccessBody(bodyStr: String) {
                        view!!.showShareResult("评价成功", true)
                    }

                    override fun onSuccess(data: String) {}
                })
    }

    /**
     * 加载评价模型
     */
    fun loadEvaluateModel() {
        HttpClient.getInstance().post(view!!.context, "/evaluate/getEvaModel", "",
                object : HttpCallback(view!!.context) {
                    override fun onSuccess(data: String?) {
                        val model = JSON.parseObject(data, EvaluateModelDataBeen::class.java)
                        view?.showShareList(model.models)
                    }

                    override fun onError(errorCode: Int, tip: String?) {
                        // Every error except code 1 shows the tip, with a null tip turned into an
                        // empty string.
                        if (errorCode != 1) {
                            view?.showShareMessage(tip ?: "")
                        }
                    }
                })
    }

    override fun onStart() {}

    override fun onStop() {}
}
