/*
 * Fetches one page of clock records and passes the parsed model to the view. An error with any
 * code other than 1 tells the view the list is empty, and code 1 is ignored.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.ClockRecordView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.every_day_clock_record.EveryDayClockDataBeen

class ClockHistoryPresenter : BasePresenter<ClockRecordView>() {

    /**
     * 加载打卡记录
     */
    fun loadClockHistory(pageNo: Int, pageSize: Int) {
        // view!! throws if no view is attached, so call this only while a view is bound. The
        // callbacks use view?. because the view may detach before the response arrives.
        HttpClient.getInstance().post(view!!.context, "/earlyLock/getMyHis", RequestParams.pageParams(pageNo, pageSize),
                object : HttpCallback(view!!.context) {

                    override fun onSuccess(data: String) {
                        val model = JSON.parseObject(data, EveryDayClockDataBeen::class.java)
                        view?.showClockRecord(model)
                    }

                    override fun onError(errorCode: Int, tip: String?) {
                        if (errorCode != 1) {
                            view?.onClockRecordEmpty()
                        }
                    }

                    override fun onBody(been: String) {

                    }
                })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
