/*
 * Fetches three kinds of bill list: own orders for a month, friend order history and member
 * profit. Each uses HttpClient.get with an HttpCallback, parses the reply into BillListDataBeen
 * and shows it through the same showBillList, so the view shows whichever list was requested last.
 * An error with code 0 calls setBillLoading(true); other codes do nothing here.
 */
package app.presenter

import app.helper.RequestParams
import app.mvp.view.BillListView
import app.permission.BasePresenter
import app.http.HttpCallback
import app.http.HttpClient
import com.alibaba.fastjson.JSON
import com.telsano.xian_job.model.json.bill_recharge_record.BillListDataBeen

/**
 * 账单列表
 */
class BillPresenter : BasePresenter<BillListView>() {
    /**
     * 账单（我的订单）
     */
    fun requestMyOrders(pageNum: Int, pageSize: Int, month: String) {
        val params = RequestParams.myOrdersParams(pageNum, pageSize, month)
        HttpClient.getInstance().get(presenterView.context, "/order/myOrders", params, object : HttpCallback(presenterView.context) {
            override fun onError(code: Int, msg: String?) {
                // Only code 0 reaches the view, and it passes true rather than the error text.
                if (code == 0) {
                    presenterView?.setBillLoading(true)
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, BillListDataBeen::class.java)
                presenterView?.showBillList(mData)
            }
        })
    }

    /**
     * 账单（收用户邀请记录）
     */
    fun requestFriendOrderHistory(pageNum: Int, pageSize: Int) {
        // Plain paging only; unlike requestMyOrders there is no month value.
        val params = RequestParams.pageParams(pageNum, pageSize)
        HttpClient.getInstance().get(presenterView?.context, "/order/friendOrderHis", params, object : HttpCallback(presenterView.context) {
            override fun onError(code: Int, msg: String?) {
                if (code == 0) {
                    presenterView?.setBillLoading(true)
                }
            }

            override fun onSuccess(msg: String?) {
                val mData = JSON.parseObject(msg, BillListDataBeen::class.java)
                presenterView?.showBillList(mData)
            }
        })
    }

    /**
     * 账单（会员收益）
     */
    fun requestUnionProfitList(pageNum: Int, pageSize: Int) {
        // Also plain paging, reading member profit from /user/unionProfitList.
        val params = RequestParams.pageParams(pageNum, pageSize)
        HttpClient.getInstance().get(presenterView.context, "/user/unionProfitList", params, object : HttpCallback(presenterView.context) {
            override fun onError(code: Int, msg: String?) {
                if (code == 0) {
                    presenterView?.setBillLoading(true)
                }
            }

            override fun onSuccess(msg: String?) {
                // Parsed into the same BillListDataBeen as the other two lists, so all three
                // replies must share one JSON shape.
                val mData = JSON.parseObject(msg, BillListDataBeen::class.java)
                presenterView?.showBillList(mData)
            }
        })
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
