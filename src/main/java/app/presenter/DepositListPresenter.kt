/*
 * Fetches one page of deposit records for a DepositListView. loadDepositList builds the paging
 * parameters, requests "/user/depositList", parses the reply into GetDepositDataBeen and hands its
 * orderList to the view; empty replies are dropped and the lifecycle hooks do nothing.
 */
package app.presenter

import app.helper.RequestParams
import app.http.HttpCallback
import app.http.HttpClient
import app.mvp.view.DepositListView
import app.permission.BasePresenter
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.pay_json.GetDepositDataBeen

class DepositListPresenter : BasePresenter<DepositListView>() {

    /**
     * 加载充值列表
     *
     * @param page     分页页码
     * @param pageSize 分页个数
     */
    fun loadDepositList(page: Int, pageSize: Int) {
        // The view's context is passed to both the client and the callback, so nothing is sent
        // when either the view or its context is absent.
        if (mView == null || mView.context == null) return

        val paramsStr = RequestParams.depositListParams(page, pageSize)

        HttpClient.instance.request(mView.context, "/user/depositList", paramsStr, object : HttpCallback(mView.context) {
            override fun onData(s: String) {
                val beans = JSON.parseObject(s, GetDepositDataBeen::class.java)
                mView?.showDepositList(beans.orderList)
            }

            // The view is not called on an empty result, so whatever list it already shows stays
            // as it is.
            override fun onEmpty(msg: String) {
                // do nothing
            }
        })
    }

    override fun onCreate() {

    }

    override fun onDestroy() {

    }
}
