/*
 * Fetches account revenue statistics and passes them, parsed as RevenueStatisticsBeen, to the
 * view; failures are left to HttpCallback's default handling.
 */
package app.presenter

import com.alibaba.fastjson.JSON
import app.http.HttpCallback
import app.http.HttpClient
import com.telsano.xian_job.model.json.RevenueStatisticsBeen
import app.mvp.view.RevenueStatisticsView
import app.permission.BasePresenter

/**
 * 收益统计页面
 */
class RevenueStatisticsPresenter : BasePresenter<RevenueStatisticsView>() {

    override fun onStart() {
    }

    override fun onStop() {
    }

    fun loadRevenueStatistics() {
        HttpClient.getInstance().apply {
            get(mView.context, "/user/accountTj", "", object : HttpCallback(mView.context) {
                override fun onData(data: String?) {
                    val model = JSON.parseObject(data, RevenueStatisticsBeen::class.java)
                    mView?.showRevenueStatistics(model)
                }
            })
        }
    }
}
