/*
 * Loads one page of employed users for a task, filtered by the audit flag, and passes both the
 * list and the total to the pending-release view. The third request parameter is always an empty
 * string.
 */
package app.presenter

import android.text.TextUtils
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.PendingReleaseView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.json.pending_release.PendingReleaseDataBeen
import java.util.ArrayList

class PendingReleasePresenter : BasePresenter<PendingReleaseView>() {
    /**
     * 加载待发布详情数据
     *
     * @param taskID
     * @param auditFlag
     * @param page
     */
    fun loadEmployUsers(taskID: String, auditFlag: Int, page: Int) {
        HttpClient.getInstance().post(view!!.context, "/task/getEmployUserList",
                RequestParams.employUserParams(taskID, auditFlag, "", page),
                object : HttpCallback(view!!.context) {

                    override fun onSuccess(data: String) {
                        val model = JSON.parseObject(data, PendingReleaseDataBeen::class.java)
                        // A missing page gives an empty list and a count of 0, so the view is
                        // updated even when the response has no page.
                        view?.showPendingList(model.page?.list ?: ArrayList())
                        view?.setPendingCount(model.page?.total ?: 0)
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        // After the base handling runs, a non-empty response message is shown in
                        // the view; an empty or null message is skipped.
                        if (view != null && !TextUtils.isEmpty(response.message())) {
                            view?.showPendingMessage(response.message())
                        }
                    }

                    override fun onBody(bodyStr: String) {

                    }
                })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
