/*
 * Fetches one page of users working on a task and gives the list and the total to a DoingTaskView.
 * When the request fails, it shows the response message instead.
 */
package app.presenter

import android.text.TextUtils
import app.helper.RequestParams
import app.mvp.view.DoingTaskView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.json.doing_task.DoingTaskBeen
import com.telsano.xian_job.model.json.doing_task.DoingTaskUserBeen
import java.util.ArrayList

class DoingTaskPresenter : BasePresenter<DoingTaskView>() {

    override fun onAttach() {}

    override fun onDetach() {}

    fun loadDoingTaskUsers(taskID: String, pageNo: Int) {
        val params = RequestParams.doingTaskUserParams(taskID, pageNo, "")
        val loginUtil = HttpClient.getInstance()
        loginUtil.get(view.context, "/task/getDoingTaskUserList", params, object : HttpCallback(view.context) {

            override fun onOther(bodyStr: String) {

            }

            override fun onSuccess(data: String) {
                val been = JSON.parseObject(data, DoingTaskBeen::class.java)
                if (view != null) {
                    // A missing page or list falls back to an empty list, and a missing total
                    // falls back to 0. The view therefore still gets both calls.
                    view.showDoingTaskUsers(been.page?.list ?: ArrayList<DoingTaskUserBeen>())
                    view.setDoingTaskCount(been.page?.total ?: 0)
                }
            }

            override fun onError(response: Response<String>) {
                // The base handling runs first. The view hears about the failure only when the
                // message is non-empty.
                super.onError(response)
                if (view != null && !TextUtils.isEmpty(response.message())) {
                    view.showDoingTaskError(response.message())
                }
            }
        })
    }
}
