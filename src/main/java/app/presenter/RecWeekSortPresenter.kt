/*
 * Requests the weekly sort list for an area and passes the parsed result to the attached
 * WeekSortView. A result code other than 1 shows the server message through showWeekSortError, or
 * an empty string when no message is given.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.WeekSortView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.RecWeekSortBeen

class RecWeekSortPresenter : BasePresenter<WeekSortView>() {
    override fun onCreate() {

    }

    fun loadRecWeekSort(area: Int) {
        val param = RequestParams.recWeekSortParams(area)
        HttpClient.getInstance().query(view.context, "/task/recWeekSort", param, object : HttpCallback(view.context) {
            override fun onResultCode(errno: Int, errMsg: String?) {
                if (errno != 1 && view != null) view?.showWeekSortError(errMsg ?: "")
            }

            override fun onData(data: String) {
                val dataBeen = JSON.parseObject(data, RecWeekSortBeen::class.java)
                // There is no explicit view check on this path; the ?. call skips the update when
                // view is null.
                view?.showWeekSort(dataBeen)
            }
        })
    }

    override fun onDestroy() {

    }

}
