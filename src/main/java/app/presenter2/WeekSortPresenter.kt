/*
 * Fetches the weekly apprentice ranking for an ApprenticeInvitationView from one endpoint in two
 * ways. loadWeekSort sends only a sort type and reports through onWeekSortLoaded.
 * loadWeekSortByNum adds num and reports through onWeekSortRefreshed. Both parse the reply into
 * ApprenticeWeekSortDataBeen.
 */
package app.presenter2

import app.helper.RequestParams
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.ivitation.ApprenticeWeekSortDataBeen
import app.http.HttpCallback
import app.http.HttpClient
import contract.ApprenticeInvitationView

class WeekSortPresenter: BasePresenter<ApprenticeInvitationView>() {
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    fun loadWeekSort(sortType: Int) {
        HttpClient.getInstance().post(mView.context, "/userFriend/apprenticeWeekSort", RequestParams.weekSortParams(sortType), object: HttpCallback(mView.context){
            // Any error code just ends the view's refresh indicator, with no message shown, unlike
            // the other presenters that only act on code 0.
            override fun onError(code: Int, msg: String?) {
                mView?.finishRefreshing()
            }
            override fun onSuccess(msg: String?) {
                val weekSortDataBeen = JSON.parseObject(msg, ApprenticeWeekSortDataBeen::class.java)
                mView?.onWeekSortLoaded(weekSortDataBeen)
            }
        })

    }

    /**
     * Hits the same endpoint as loadWeekSort, so the view tells the two results apart only by
     * which callback fires.
     */
    fun loadWeekSortByNum(num: String, sortType: Int) {
        HttpClient.getInstance().post(mView.context, "/userFriend/apprenticeWeekSort", RequestParams.weekSortByNumParams(num, sortType), object: HttpCallback(mView.context){
            override fun onError(code: Int, msg: String?) {
                mView?.finishRefreshing()
            }
            override fun onSuccess(msg: String?) {
                val weekSortDataBeen = JSON.parseObject(msg, ApprenticeWeekSortDataBeen::class.java)
                mView?.onWeekSortRefreshed(weekSortDataBeen)
            }
        })

    }
}
