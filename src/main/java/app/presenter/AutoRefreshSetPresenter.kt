/*
 * Drives the auto-refresh settings screen: it fetches one auto-refresh record by id and hands the
 * parsed AutoRefreshDetailDataBeen to the view, and it checks the form fields before posting them
 * as JSON to save or update a record. Both requests report through ApiCallback and both skip
 * showing failures whose code is 1. mView is read with !! when loading, so a view must be attached
 * before loadAutoRefreshDetail is called.
 */
package app.presenter

import android.content.Context
import android.text.TextUtils
import app.http.ApiCallback
import app.helper.RequestParams
import app.mvp.view.AutoRefreshView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.http.SaveOrUpdateAutoRefresh
import com.telsano.xian_job.model.json.auto_refresh.AutoRefreshDetailDataBeen
import app.http.HttpClient

class AutoRefreshSetPresenter : BasePresenter<AutoRefreshView>() {
    fun loadAutoRefreshDetail(id: String) {
        val params = RequestParams.autoRefreshDetail(id)
        val context = mView!!.context
        val mContext = mView!!.context
        HttpClient.getInstance().query(context, "/taskAutoRefresh/autoRefreshDetail",
            params, object : ApiCallback(mContext) {
                override fun onSuccess(data: String) {
                    val bean = JSON.parseObject<AutoRefreshDetailDataBeen>(
                        data,
                        AutoRefreshDetailDataBeen::class.java
                    )
                    mView?.showAutoRefreshDetail(bean)
                }

                override fun onFailure(code: Int, message: String?) {
                    // Failures with code 1 are dropped; any other failure shows the server
                    // message, or an empty string when the message is null.
                    if (code != 1 && mView != null) {
                        mView!!.showAutoRefreshMessage(message ?: "")
                    }
                }
            })
    }

    fun saveAutoRefresh(
        mContext: Context, id: String,
        name: String, everyDayRepeat: String, startTime: String, endTime: String,
        timeLimit: String, taskId: String
    ) {
        // The checks run in the order name, start time, end time, frequency; the first empty field
        // shows its message and returns before any request is built. everyDayRepeat, id and taskId
        // are not checked, so empty values for them are sent as they are.
        if (TextUtils.isEmpty(name)) {
            mView?.showAutoRefreshMessage("请输入自动刷新名称")
            return
        }
        if (TextUtils.isEmpty(startTime)) {
            mView?.showAutoRefreshMessage("请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            mView?.showAutoRefreshMessage("请选择结束时间")
            return
        }
        if (TextUtils.isEmpty(timeLimit)) {
            mView?.showAutoRefreshMessage("请选择频率")
            return
        }
        val params = SaveOrUpdateAutoRefresh()
        params.setName(name)
        params.setEndDate(endTime)
        params.setTaskId(taskId)
        params.setStartDate(startTime)
        params.setEveryDayRepeat(everyDayRepeat)
        params.setTimeLimit(timeLimit)
        params.setId(id)

        // The whole bean is serialized by fastjson and sent as the JSON body rather than as form
        // fields.
        val saveParams = JSON.toJSONString(params)
        HttpClient.getInstance().postJson(mContext, "/taskAutoRefresh/saveOrUpdateAutoRefresh", saveParams
            ,object:ApiCallback(mContext){
                override fun onSuccess(data: String?) {

                }

                // Result handling lives in onParsed while onSuccess stays empty: once the response
                // is parsed, the view's auto-refresh switch is turned on.
                override fun onParsed(data: String?) {
                    mView?.setAutoRefreshEnabled(true)
                }

                override fun onFailure(code: Int, message: String?) {
                    if (code != 1) {
                        mView?.showAutoRefreshMessage(message ?: "")
                    }
                }

            })
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
    }
}
