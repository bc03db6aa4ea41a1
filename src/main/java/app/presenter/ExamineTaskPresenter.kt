/*
 * Loads examine task records for ExamineRecordView. All three load methods send to the same
 * /task/getExamineTaskList path and differ only in which RequestParams builder shapes the request
 * from taskId, classification and recUserId. The response is parsed into ExamineRecordData and
 * handed to showExamineRecord, and errors reach the view only through onResult.
 */
package app.presenter

import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.examine.record_all.ExamineRecordData
import app.http.HttpCallback
import app.http.HttpClient
import app.permission.BasePresenter
import app.mvp.view.ExamineRecordView
import app.helper.RequestParams

class ExamineTaskPresenter : BasePresenter<ExamineRecordView>() {
    fun loadExamineTaskList(taskId: String, classification: Int, recUserId: String) {
        // The plain builder is used here; the ByType and ByStatus variants below change only this
        // call.
        val params = RequestParams.examineTaskListParams(taskId, classification, recUserId)
        HttpClient.getInstance().send(view?.context, "/task/getExamineTaskList", params, object : HttpCallback(view?.context) {
            override fun onSuccess(data: String?) {
                // The data string is parsed with fastjson and the result goes straight to the
                // view.
                val been = JSON.parseObject(data, ExamineRecordData::class.java)
                view?.showExamineRecord(been)
            }

            override fun onResult(code: Int, message: String?) {
                // Only code 0 shows an error. Any other code leaves the view unchanged in this
                // handler.
                if (code == 0) {
                    view?.showExamineError(message ?: "")
                }
            }
        })
    }

    fun loadExamineTaskListByType(taskId: String, classification: Int, recUserId: String) {
        // This is the same request as loadExamineTaskList, with params from
        // examineTaskListByTypeParams.
        val params = RequestParams.examineTaskListByTypeParams(taskId, classification, recUserId)
        HttpClient.getInstance().send(view?.context, "/task/getExamineTaskList", params, object : HttpCallback(view?.context) {
            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, ExamineRecordData::class.java)
                view?.showExamineRecord(been)
            }

            override fun onResult(code: Int, message: String?) {
                if (code == 0) {
                    view?.showExamineError(message ?: "")
                }
            }
        })
    }

    fun loadExamineTaskListByStatus(taskId: String, classification: Int, recUserId: String) {
        // This is the same request again, with params from examineTaskListByStatusParams. A change
        // to the shared callback must be copied into all three methods.
        val params = RequestParams.examineTaskListByStatusParams(taskId, classification, recUserId)
        HttpClient.getInstance().send(view?.context, "/task/getExamineTaskList", params, object : HttpCallback(view?.context) {
            override fun onSuccess(data: String?) {
                val been = JSON.parseObject(data, ExamineRecordData::class.java)
                view?.showExamineRecord(been)
            }

            override fun onResult(code: Int, message: String?) {
                if (code == 0) {
                    view?.showExamineError(message ?: "")
                }
            }
        })
    }

    /**
     * Both lifecycle hooks are empty, because the presenter holds nothing to set up or release.
     */
    override fun onStart() {
    }

    override fun onDestroy() {
    }
}
