/*
 * Drives the daily clock-in screen: it loads the clock configuration, the home summary, today's
 * finished task count and the account info, and it sends the clock-in request. Two calls chain
 * into others. A successful config load starts loadClockIndex, and an account-info response with
 * code 1 starts loadTodayFinishCount. So the view gets the config before the home data, and the
 * account info before the count. Every request reads its context through view!!, so a view must be
 * attached when it is called.
 */
package app.presenter

import app.http.ApiCallback
import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.ClockHomeView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.been.UserSingleAccountInfoBeen
import com.telsano.xian_job.model.json.EveryDayClockHomeBeen
import com.telsano.xian_job.model.json.GetEveryDayClockConfig
import com.telsano.xian_job.model.json.GetToDayFinishTaskCountBeen

class EveryDayClockPresenter : BasePresenter<ClockHomeView>() {
    /**
     * 加载打卡配置
     */
    fun loadClockConfig() {
        HttpClient.getInstance().get(view!!.context, "/earlyLock/getClockConfig", "",
                object : ApiCallback(view!!.context) {
                    override fun onSuccess(data: String) {
                        val clockConfig = JSON.parseObject(data, GetEveryDayClockConfig::class.java)
                        view?.showClockConfig(clockConfig)
                        // Chained here so that the home data is requested only after the config
                        // has arrived; calling loadClockConfig alone fills both.
                        loadClockIndex()
                    }

                    override fun onBody(been: String) {

                    }
                })
    }

    /**
     * 加载打卡主页信息
     */
    fun loadClockIndex() {
        HttpClient.getInstance().post(view!!.context, "/earlyLock/index", "",
                object : HttpCallback(view!!.context) {
                    override fun onSuccess(data: String) {
                        val config = JSON.parseObject(data, EveryDayClockHomeBeen::class.java)
                        view?.showClockHome(config)
                    }

                    override fun onBody(been: String) {

                    }
                })
    }

    /**
     * 打卡
     */
    fun signClock() {
        HttpClient.getInstance().submit(view!!.context, "/earlyLock/signClock", "",
                object : ApiCallback(view!!.context) {
                    override fun onError(errorCode: Int, tip: String?) {
                        // Error code 1 turns on the view's loading state instead of showing an
                        // error. Any other code shows the tip, with null shown as an empty string.
                        if (errorCode == 1) {
                            view?.setClockHomeLoading(true)
                        } else {
                            view?.showClockHomeError(tip ?: "")
                        }
                    }

                    override fun onBody(been: String) {
                    }

                    override fun onSuccess(data: String) {

                    }
                })
    }

    /**
     * 加载今日完成任务数
     */
    fun loadTodayFinishCount() {
        HttpClient.getInstance().get(view!!.context, "/task/getTodayFinishTaskCount", "",
                object : ApiCallback(view!!.context) {
                    override fun onError(errorCode: Int, tip: String?) {
                        // Code 1 is ignored; other errors show the tip on the clock home view.
                        if (errorCode != 1) {
                            view?.showClockHomeError(tip ?: "")
                        }
                    }

                    override fun onSuccess(data: String) {
                        val finishCount = JSON.parseObject(data, GetToDayFinishTaskCountBeen::class.java)
                        view?.showTodayFinishCount(finishCount)
                    }

                    override fun onBody(been: String) {

                    }
                })
    }

    /**
     * 加载用户帐户信息
     */
    fun loadUserAccountInfo() {
        HttpClient.getInstance().get(view!!.context, "/user/getUserSingleAccountInfo",
                RequestParams.userAccountParams("1"),
                object : ApiCallback(view!!.context) {
                    override fun onBody(been: String) {
                        // This parses the whole response body rather than the data field, so the
                        // code check happens here. Only code 1 shows the account info and then
                        // requests today's finish count.
                        val model = JSON.parseObject(been, UserSingleAccountInfoBeen::class.java)
                        if (model.code == 1) {
                            view?.showClockAccountInfo(model)
                            loadTodayFinishCount()
                        }
                    }

                    override fun onSuccess(data: String) {

                    }
                })
    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
