/*
 * Fetches a page of appeal and complaint records for a task and hands the list and total count to
 * the attached AppealComplainView. loadAppealComplainList builds the request from the task ID,
 * page number and type. Its anonymous callback sends either the parsed data or the error message
 * back to that view. onCreate and onDestroy do nothing.
 */
package app.presenter

import android.text.TextUtils
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.AppealComplainView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.lzy.okgo.model.Response
import com.telsano.xian_job.model.json.appeal_complain.AppealComplainDataBeen
import java.util.ArrayList

class AppealComplainPresenter : BasePresenter<AppealComplainView>() {
    override fun onCreate() {

    }

    fun loadAppealComplainList(taskID: String, pageNum: Int, type: String) {
        val param = RequestParams.appealComplainListParams(taskID, pageNum, type)
        HttpClient.getInstance().query(view.context, "/im/getAppealComplainList", param, object : HttpCallback(view.context) {
            override fun onResponseBody(bodyStr: String) {
            }

            override fun onData(data: String) {
                // A missing page yields an empty list and a count of 0, and a page whose total is
                // null is also counted as 0.
                val dataBeen = JSON.parseObject(data, AppealComplainDataBeen::class.java)
                if (view != null) {
                    view?.showAppealList(dataBeen.page?.list ?: ArrayList())
                    view?.setAppealCount(if (dataBeen.page == null) 0 else dataBeen.page?.total ?: 0)
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                if (view != null) {
                    if (!TextUtils.isEmpty(response.message())) view?.showAppealMessage(response.message())
                }
            }
        })
    }

    override fun onDestroy() {

    }

}
