/*
 * Loads one page of the weekly apprentice ranking for an ApprenticeRankingView: loadWeekSort
 * requests "/task/recWeekSort" with the page number and hands the parsed
 * ApprenticeWeekSortDataBeen to the view.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.ApprenticeRankingView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen

class WeekSortPresenter : BasePresenter<ApprenticeRankingView>() {
    fun loadWeekSort(page: Int) {
        val paramsStr = RequestParams.weekSortParams(page)
        HttpClient.instance.request(
                mView?.context,
                "/task/recWeekSort",
                paramsStr, object : HttpCallback(mView?.context) {
            // Code 1 is dropped; any other failure calls onApprenticeEmpty and never shows the
            // message itself.
            override fun onFailure(code: Int, msg: String?) {
                if (code == 1) {
                    return
                }
                mView?.onApprenticeEmpty()
            }

            override fun onData(data: String?) {
                val beans = JSON.parseObject(data, ApprenticeWeekSortDataBeen::class.java)
                mView?.showApprenticeWeekSort(beans)
            }
        })
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
